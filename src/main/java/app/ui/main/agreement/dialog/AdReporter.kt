/*
 * Holds a numeric code with a title, subtitle and link, and toString joins all four between
 * separator strings decoded at runtime.
 */
package app.ui.main.agreement.dialog

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

data class AdReporter(
    val code: Int,
    val title: String,
    val subtitle: String,
    val link: String
) {
    override fun toString(): String {
        return "${NativeDecoder.decodeToString(byteArrayOf(), 75)}$code${Base64Decoder.decode(byteArrayOf(), 36)}$title${Base64Decoder.decode(byteArrayOf(), 99)}$subtitle${NativeDecoder.decodeToString(byteArrayOf(), 185)}$link)"
    }
}
