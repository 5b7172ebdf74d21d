/*
 * Gson-mapped pair of a version string and an optional typed resource. It is Serializable, and its
 * toString wraps both values.
 */
package app.cpu.ad.feed

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder
import java.io.Serializable

class VersionedResource<T : Any>: Serializable {
    @SerializedName("version")
    var version: String = ""

    @SerializedName("res")
    var res: T? = null

    override fun toString(): String {
        return NativeDecoder.decodeToString(
            byteArrayOf(),
            197
        ) + version + Base64Decoder.decode(byteArrayOf(), 145) + res + ")"
    }
}
