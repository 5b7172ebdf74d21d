package app.common.core.service

/**
 * A tab module of the main screen as the tools module registers it with DRouter: its tab type, tag, route key,
 * title and the icons of the tab in its normal and selected states.
 */
interface FontService {
    fun getType(): Int
    fun getTag(): String
    fun key(): String
    fun getName(): String
    fun icon(): Int
    fun iconSelected(): Int
}
