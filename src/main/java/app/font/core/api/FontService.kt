package app.font.core.api

/** A tab module of the main screen, registered with DRouter under its tab type. */
interface FontService {
    val key: String
    val name: String
    val tag: String
    val type: Int
    val iconRes: Int
    val previewRes: Int
}
