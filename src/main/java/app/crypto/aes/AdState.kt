package app.crypto.aes

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder

/**
 * Singleton holding a single replaceable tag string.
 */
object AdState : JsonLogger() {
    private var logTag = NativeDecoder.decodeToString(byteArrayOf(), 31)

    override var tag: String
        get() = logTag
        set(tag) {
            logTag = tag
        }
}
