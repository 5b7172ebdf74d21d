package app.font.service

/** A tab module of the main screen, registered with DRouter under its tab type; [getPath] is the page it opens. */
interface FontService {
    fun getName(): String
    fun getTag(): String
    fun getType(): Int
    fun getPath(): String
    fun getIconRes(): Int
    fun getSelectedIconRes(): Int
}
