package app.common.core.service

/** A tab module of the main screen, registered with DRouter under its tab type. */
interface FontService {
    fun getType(): Int
    fun getTag(): String
    fun key(): String
    fun getName(): String
    fun icon(): Int
    fun iconSelected(): Int
}
