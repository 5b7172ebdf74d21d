/*
 * Holds an immutable count and text label, with equality and copy from the data class.
 */
package app.ui.dialog

data class RowData(val count: Int, val label: String)
