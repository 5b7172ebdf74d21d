/*
 * Wraps an API response as a status code, optional message and optional payload, where code 0
 * means success and companion factories build success and error results.
 */
package app.lifecycle

import com.nativedecode.NativeDecoder.oqNCfV

data class ApiResult<T> (
    var code: Int,
    var message: String? = null,
    var data: T? = null
) {
    companion object {
        fun getSuccessCode() = 0
        fun getErrorCode() = 1

        /**
         * The message is whatever NativeDecoder.oOO0ooOo returns for these arguments, not anything
         * taken from data.
         */
        fun <T> success(data: T): ApiResult<T> {
            return ApiResult(getSuccessCode(), com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 84), data)
        }

        /**
         * The default code is 1, and any code can be passed; data is always left null.
         */
        fun <T> error(code: Int = getErrorCode(), message: String? = com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 110)): ApiResult<T> {
            return ApiResult(code, message)
        }
    }
    
    fun isSuccess(): Boolean = code == getSuccessCode()

    /**
     * Compares all three fields, so results with equal code, message and data match; hashCode uses
     * the same fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult<*>) return false
        return code == other.code && message == other.message && data == other.data
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oqNCfV.oOO0ooOo(byteArrayOf(), 182)).append(code)
            .append(oqNCfV.oOO0ooOo(byteArrayOf(), 236)).append(message)
            .append(oqNCfV.oOO0ooOo(byteArrayOf(), 1)).append(data)
        // The built text goes to appendDecoded with further bytes, and its return value is the
        // final string.
        return app.codec.helpers.StringHelpers.appendDecoded(byteArrayOf(-53), 209, builder)
    }
}
