package app.ads.banner

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

class ItemDetails {
    var label = ""
    var name = ""
    var path = ""
    var type = ""

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(
            NativeDecoder.decodeToString(ByteArray(0), 191)
        ).append(
            label
        ).append(
            Base64Decoder.decode(ByteArray(0), 44)
        ).append(
            name
        ).append(
            NativeDecoder.decodeToString(ByteArray(0), 94)
        ).append(
            path
        ).append(
            Base64Decoder.decode(ByteArray(0), 5)
        ).append(type)
        return StringHelpers.appendDecodedBuilder(
            ByteArray(0),
            225,
            builder
        )
    }
}
