/*
 * Routes each AnalyticsLogger call to a delegate obtained from LazySlot's getOrCreate(), where
 * create() supplies a LogcatWriter. Callers reach the shared router through instance or
 * getInstance().
 */
package app.log

import com.nativedecode.NativeDecoder.Base64Decoder
import app.plugin.LazySlot

// Forwards every logging call to the lazily created delegate logger.
class LogRouter : LazySlot<AnalyticsLogger>(), AnalyticsLogger {

    override fun logVerbose(level: Int) {
        getOrCreate().logVerbose(level)
    }
    override fun logInfo(level: Int) {
        getOrCreate().logInfo(level)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        getOrCreate().logEvent(event, params)
    }

    override fun logError(level: Int) {
        getOrCreate().logError(level)
    }

    /**
     * Builds a fresh LogcatWriter on every call, and the logging methods reach it only through
     * getOrCreate().
     */
    override fun create(): AnalyticsLogger {
         return LogcatWriter()
    }

    override fun send(type: String) {
        getOrCreate().send(type)
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance by lazy { LogRouter() }

        @JvmStatic
        fun getInstance(): LogRouter = instance

        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(), 0)
    }
}
