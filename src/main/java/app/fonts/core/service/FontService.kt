package app.fonts.core.service

/**
 * A tab module of the main screen as the weather module registers it with DRouter: its title, tag, tab type,
 * category and the icons of the tab in its normal and selected states.
 */
interface FontService {
    fun getName(): String
    fun getTag(): String
    fun getType(): Int
    fun getCategory(): String
    fun getIconRes(): Int
    fun getSelectedIconRes(): Int
}
