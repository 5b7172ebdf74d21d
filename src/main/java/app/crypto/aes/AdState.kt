package app.crypto.aes

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder

/**
 * Singleton holding a single replaceable tag string.
 */
object AdState : JsonLogger() {
    override var tag: String = NativeDecoder.decodeToString(byteArrayOf(), 31)
}
