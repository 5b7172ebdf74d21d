package app.font.core.api

/**
 * A tab module of the main screen as the font-size module registers it with DRouter: its route key, title, tag,
 * tab type, tab icon and preview image.
 */
interface FontService {
    val key: String
    val name: String
    val tag: String
    val type: Int
    val iconRes: Int
    val previewRes: Int
}
