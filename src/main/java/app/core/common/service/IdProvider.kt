package app.core.common.service

/** A route id registered with DRouter, with the name of its service. */
interface IdProvider {
    fun getId(): Any
    fun getServiceName(): String
}
