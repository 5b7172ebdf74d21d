/*
 * Holds one mutable tag for JsonLogger in a private field that starts as a decoded string and can
 * be replaced at runtime.
 */
package app.device.info2

import com.nativedecode.NativeDecoder.Base64Decoder
import app.binding.logging.JsonLogger

object CachedValue:JsonLogger(){
    private var cacheValue= Base64Decoder.decode(byteArrayOf(),107)
    override var tag: String
        get() = cacheValue
        set(s) {
            cacheValue = s
        }
}
