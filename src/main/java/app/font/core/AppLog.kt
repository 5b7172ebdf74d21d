/*
 * Routes log messages to Log2 at debug, verbose or error level, but only while
 * AppHolder.isLoggingEnabled is true; the flag is read on every call, not cached.
 */
package app.font.core

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2
import com.nativedecode.NativeDecoder

object AppLog {

    // The decoded value is not used.
    init {
        Base64Decoder.decode(byteArrayOf(), 51)
    }

    fun logTagged(tag: String, msg: String) {
        if (AppHolder.isLoggingEnabled) Log2.debugTagged(tag, msg)
    }

    fun logMessage(msg: String) {
        // The tag is decoded by NativeDecoder on each call instead of being passed in.
        if (AppHolder.isLoggingEnabled) Log2.verboseTagged(NativeDecoder.decode(byteArrayOf(), 97), msg)
    }

    fun logDefault(msg: String) {
        if (AppHolder.isLoggingEnabled) Log2.debugTagged(NativeDecoder.decode(byteArrayOf(), 210), msg)
    }

    fun logTaggedAlt(tag: String, msg: String) {
        if (AppHolder.isLoggingEnabled) Log2.verboseTagged(tag, msg)
    }

    fun logError(msg: String) {
        if (AppHolder.isLoggingEnabled) Log2.errorTagged(NativeDecoder.decode(byteArrayOf(), 178), msg)
    }
}
