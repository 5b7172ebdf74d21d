package app.core.common.service.registry

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the listeners that the start-up tasks register, for as long as the process lives. */
class ListenerRegistry private constructor() {
    private val listeners = CopyOnWriteArrayList<Any>()

    fun register(listener: Any) {
        listeners.addIfAbsent(listener)
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy { ListenerRegistry() }

        @JvmStatic
        fun getInstance(): ListenerRegistry = instance
    }
}
