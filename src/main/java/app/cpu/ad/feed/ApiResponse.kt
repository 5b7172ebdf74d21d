/*
 * Gson-mapped response envelope holding an error number (-1 until parsed), a sid string and an
 * optional typed payload, Serializable for passing between components.
 */
package app.cpu.ad.feed

import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder
import java.io.Serializable

open class ApiResponse<T : Any>: Serializable {

    @SerializedName("errno")
    var errno: Int = -1

    @SerializedName("sid")
    var sid: String =""

    @SerializedName("data")
    var data: T? = null

    override fun toString(): String {
        return NativeDecoder.decodeToString(byteArrayOf(), 1) + errno + NativeDecoder.decodeToString(byteArrayOf(), 213) + sid + NativeDecoder.decodeToString(byteArrayOf(), 27) + data + ")"
    }

}
