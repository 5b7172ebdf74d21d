package app.event

import app.core.init.AnalyticsLogger

/**
 * Sends a bare analytics event through the app's analytics entry point.
 */
class EventSender private constructor() {

    fun send(event: String) {
        AnalyticsLogger.sendMessage(event)
    }

    companion object {
        private val holder by lazy { EventSender() }

        @JvmStatic
        fun getInstance(): EventSender = holder
    }
}
