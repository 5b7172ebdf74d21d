/*
 * Holds the read-only result of an upload as Gson maps it from JSON, with isSuccess derived from
 * status.
 */
package app.cpu.ad.feed

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UploadStatus : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("c")
    val code: String = ""

    @SerializedName("status")
    val status: String = ""

    /**
     * Recomputed on each read by an exact, case-sensitive match of status against a decoded value.
     */
    val isSuccess: Boolean
        get() = status == Base64Decoder.decode(byteArrayOf(), 250)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 58)).append(name)
            .append(Base64Decoder.decode(byteArrayOf(), 124)).append(code)
            .append(Base64Decoder.decode(byteArrayOf(), 122)).append(status)
        // The builder, holding name, code and status after their labels, is passed to
        // StringHelpers.closeWithDecoded, which finishes the string.
        return StringHelpers.closeWithDecoded(byteArrayOf(), 100, builder)
    }
}
