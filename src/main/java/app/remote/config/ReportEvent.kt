/*
 * Report event record read and written as JSON. Its counter and type fields default to decoded
 * constants, and the helper methods compare against them or parse them.
 */
package app.remote.config

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.google.gson.annotations.SerializedName

/**
 * Only the six constructor properties take part in the generated equals, hashCode, copy and
 * toString; eventUrl and reportMsg do not.
 */
data class ReportEvent(
    @SerializedName("atCtr") var atCtr: String? = null,
    @SerializedName("atTime") var atTime: Long = 0L,
    @SerializedName("reportCtr") var reportCtr: String? = NativeDecoder.decodeToString(ByteArray(0), 181),
    @SerializedName("actType") var actType: String = NativeDecoder.decodeToString(ByteArray(0), 110),
    @SerializedName("sfCtr") var sfCtr: String? = NativeDecoder.decodeToString(ByteArray(0), 111),
    @SerializedName("scit") var scit: String? = NativeDecoder.decodeToString(ByteArray(0), 123),
) {
    // the report url and message that RemoteDataSource.checkNonEmptyToken reads
    var eventUrl: String? = null
    var reportMsg: String? = null

    fun isAtCtrDefault(): Boolean {
        // A null atCtr never matches, because the decoded value it is compared with is a non-null
        // String.
        return atCtr == Base64Decoder.decode(ByteArray(0), 117)
    }

    fun isReportCtrDefault(): Boolean {
        return reportCtr == Base64Decoder.decode(ByteArray(0), 45)
    }

    fun parseActType(): Int {
        // Text that is not a plain integer, such as "" or "2.0", yields 0, while "3" yields 3.
        return try {
            actType.toInt()
        } catch (e: Exception) {
            0
        }
    }
}
