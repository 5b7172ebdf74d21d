/*
 * Holds one tile's texts and icon id; only label is reassignable.
 */
package app.ui.stats

data class StatItem(
    var label: String,
    val value: String,
    val iconRes: Int
)
