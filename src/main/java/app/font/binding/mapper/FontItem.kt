/*
 * Describes one list row; onClick defaults to UnitAction, which does nothing.
 */
package app.font.binding.mapper

data class FontItem(
    val iconRes: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val type: Int = -1,
    val onClick: () -> Unit = UnitAction
)
