package app.font.service

/** A route id registered with DRouter, with the path it opens. */
interface IdProvider {
    fun getId(): Any
    fun getPath(): String
}
