package app.fonts.core.service

/** A tab module of the main screen, registered with DRouter under its tab type. */
interface FontService {
    fun getName(): String
    fun getTag(): String
    fun getType(): Int
    fun getCategory(): String
    fun getIconRes(): Int
    fun getSelectedIconRes(): Int
}
