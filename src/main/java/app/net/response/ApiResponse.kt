/*
 * Models a Gson-mapped API reply envelope (code, message, status, data, trace) with checks that
 * classify it and companion builders for error and success replies.
 */
package app.net.response

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

data class ApiResponse<T>(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("message") var message: String? = "",
    @SerializedName("status") var status: String = "",
    @SerializedName("data") var data: T? = null,
    @SerializedName("mT") var trace: String = ""
) {
    // the token and report message that RemoteDataSource's token checks read from the response
    var token: String? = null
    var reportMsg: String? = null

    /**
     * Status-based success compares the status text against a natively decoded value, independent
     * of the numeric code checks.
     */
    fun isSuccess(): Boolean = status == Base64Decoder.decode(byteArrayOf(), 202)
    fun isSuccessCode(): Boolean = code == SUCCESS_CODE
    fun isError(): Boolean = code == ERROR_CODE

    companion object factory {
        val SUCCESS_CODE = 200
        val ERROR_CODE = -1

        /**
         * The defaults give code -1 and an empty status, so isError is true and isSuccessCode is
         * false.
         */
        fun <T> create(
            code: Int = ERROR_CODE,
            message: String? = NativeDecoder.decodeToString(byteArrayOf(), 162)
        ): ApiResponse<T> = ApiResponse(code, message, "", null)

        fun <T> success(data: T): ApiResponse<T> =
            ApiResponse(SUCCESS_CODE, NativeDecoder.decodeToString(byteArrayOf(), 163), "", data)
    }
}
