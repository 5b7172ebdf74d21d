/*
 * Turns throwables, plain messages and numeric codes into single-entry string maps whose keys and
 * fixed values come from NativeDecoder or Base64Decoder calls rather than literals. toErrorMap
 * picks the entry by exception type, while toMessageMap and toCodeMap wrap the caller's value
 * directly. The KEY_ and LABEL_ fields are decoded once, when ErrorMapper is first initialized,
 * and shared by every caller; the keys inside the functions are decoded again on each call.
 */
package app.remote.config

import android.net.ParseException
import androidx.collection.arrayMapOf
import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.JsonParseException
import com.nativedecode.NativeDecoder
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException

object ErrorMapper {

    /**
     * Exposed as a plain static field, so Java callers read it without a getter.
     */
    @JvmField
    val KEY_EVENT: String = NativeDecoder.decodeToString(ByteArray(0), 133)

    @JvmField
    val KEY_TYPE: String = Base64Decoder.decode(ByteArray(0), 214)

    @JvmField
    val KEY_REASON: String = NativeDecoder.decodeToString(ByteArray(0), 12)

    @JvmField
    val KEY_DETAIL: String = NativeDecoder.decodeToString(ByteArray(0), 4)

    private val LABEL_SOURCE: String = Base64Decoder.decode(ByteArray(0), 176)
    private val LABEL_STAGE: String = NativeDecoder.decodeToString(ByteArray(0), 253)
    private val LABEL_RESULT: String = NativeDecoder.decodeToString(ByteArray(0), 192)

    @JvmStatic
    fun toErrorMap(t: Throwable): Map<String, String> {
        // Kotlin's when takes the first branch whose type check matches, so a throwable is
        // classified by the earliest listed type it is an instance of. Only t itself is checked,
        // not its cause, so a wrapper around a listed type falls to else.
        return when (t) {
            is ApiException -> arrayMapOf(
                (NativeDecoder.decodeToString(ByteArray(0), 251)) to (t.code.toString())
            )
            is JsonParseException -> arrayMapOf(Base64Decoder.decode(ByteArray(0), 32) to (NativeDecoder.decodeToString(ByteArray(0), 7)))
            is JSONException -> arrayMapOf((Base64Decoder.decode(ByteArray(0), 109)) to (NativeDecoder.decodeToString(ByteArray(0), 234)))
            is ParseException -> arrayMapOf((NativeDecoder.decodeToString(ByteArray(0), 57)) to (NativeDecoder.decodeToString(ByteArray(0), 15)))
            is ConnectException -> arrayMapOf((NativeDecoder.decodeToString(ByteArray(0), 141)) to (Base64Decoder.decode(ByteArray(0), 113)))
            is UnknownHostException -> arrayMapOf((NativeDecoder.decodeToString(ByteArray(0), 151)) to (Base64Decoder.decode(ByteArray(0), 91)))
            is ConfigException -> arrayMapOf((Base64Decoder.decode(ByteArray(0), 92)) to (Base64Decoder.decode(ByteArray(0), 67)  + t.code))
            else -> arrayMapOf((NativeDecoder.decodeToString(ByteArray(0), 2)) to (Base64Decoder.decode(ByteArray(0), 161)))
        }
    }

    @JvmStatic
    fun toMessageMap(message: String): Map<String, String> = arrayMapOf((NativeDecoder.decodeToString(ByteArray(0), 65)) to message)

    @JvmStatic
    fun toCodeMap(code: Int): Map<String, String> = arrayMapOf((Base64Decoder.decode(ByteArray(0), 30)) to (code.toString()))
}
