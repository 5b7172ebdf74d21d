package app.ads.banner

import app.filter.tags.EventKind as AdDelegate
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

data class Envelope<T>(
    val value: T,
    val event: AdDelegate,
    val tag: String = ""
) {
    // The event under the name the slot listeners read it by
    val eventKind: AdDelegate get() = event

    override fun toString(): String {
        val builder = StringBuilder(
            NativeDecoder.decodeToString(ByteArray(0), 225)
        ).append(
            value
        ).append(
            Base64Decoder.decode(ByteArray(0), 15)
        ).append(
            event
        ).append(
            Base64Decoder.decode(ByteArray(0), 8)
        ).append(tag)
        return StringHelpers.appendDecodedOnly(
            byteArrayOf(41),
            128,
            builder
        )
    }
}
