/*
 * Keeps the logger tag in a mutable field that starts from a decoded value; setting tag replaces
 * it.
 */
package app.settings

import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder

object SettingsStore : JsonLogger() {

    private var value: String = Base64Decoder.decode(byteArrayOf(), 33)

    override var tag: String
        get() = value
        set(newTag) {
            value = newTag
        }
}
