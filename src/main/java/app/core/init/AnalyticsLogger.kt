package app.core.init

import android.util.Log

/**
 * Entry point of the app's own analytics events: an event name with its parameters, or a bare message.
 */
object AnalyticsLogger {

    private val TAG = AnalyticsLogger::class.java.simpleName

    @JvmStatic
    fun logEvent(tag: String, msg: Map<String, *>) {
        Log.d(TAG, "$tag $msg")
    }

    @JvmStatic
    fun trackEvent(event: String, params: Map<String, *>) {
        logEvent(event, params)
    }

    @JvmStatic
    fun sendMessage(message: String) {
        logEvent(message, emptyMap<String, String>())
    }
}
