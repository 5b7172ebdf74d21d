/*
 * Forwards a tagged message and optional throwable to Log2, but only while the shared LogConfig
 * instance has enabled set; because that flag starts false, every call is dropped until something
 * sets it.
 */
package app.crypto.aes2

import app.log2.Log2
import app.logging.config.LogConfig

object Logger2 {

    fun logInfo(tag: String, message: String, exception: Throwable? = null) {
        // The flag is read on each call, so toggling it affects every later call at once.
        if (LogConfig.getInstance().enabled) {
            Log2.errorThrowableTagged(tag, message,exception)

        }

    }

    fun logDebug(tag: String, message: String, exception: Throwable? = null) {
        if (LogConfig.getInstance().enabled){
            Log2.verboseThrowable(tag,message,exception)
        }

    }

    fun logWarning(tag: String, message: String, exception: Throwable? = null) {
        if (LogConfig.getInstance().enabled){
            Log2.infoThrowable(tag,message,exception)
        }

    }

    fun logError(tag: String, message: String, exception: Throwable? = null) {
        if (LogConfig.getInstance().enabled){
            Log2.traceThrowable(tag,message,exception)
        }

    }

    /**
     * Each method repeats the check itself, so a new level needs the same guard.
     */
    fun logVerbose(tag: String, message: String, exception: Throwable? = null) {
        if (LogConfig.getInstance().enabled){
            Log2.warnThrowable(tag,message,exception)
        }

    }
}
