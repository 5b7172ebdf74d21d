/*
 * Pairs an integer code with an optional name and value, and keeps the last applied report
 * settings in a volatile shared field.
 */
package app.logging.config

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import app.net.response.ApiResponse
import app.remote.config.ReportEvent

data class Setting<T>(val code: Int, val name: String? = null, val value: T? = null) {

    companion object Factory {
        const val DEFAULT_CODE = 0
        const val NO_CODE = -1

        /** The report settings last applied (RemoteDataSource.readCachedReportEvent applies the stored ones). */
        @Volatile
        var applied: Setting<ReportEvent>? = null
            private set

        /**
         * Each call replaces the previous settings wholesale.
         */
        fun apply(response: ApiResponse<ReportEvent>) {
            applied = Setting(response.code, response.message, response.data)
        }

        /**
         * With no arguments this gives code -1, a null name and a null value.
         */
        fun <T> create(code: Int = NO_CODE, name: String? = null): Setting<T> {
            return Setting(code, name, null)
        }

        /**
         * Always uses code 0.
         */
        fun <T> ofValue(value: T): Setting<T> {
            return Setting(DEFAULT_CODE, Base64Decoder.decode(byteArrayOf(), 143), value)
        }
    }

    /**
     * A null name or value prints as the text null.
     */
    override fun toString(): String {
        return NativeDecoder.decode(byteArrayOf(), 157) + code + NativeDecoder.decode(byteArrayOf(), 119) + name + NativeDecoder.decode(
            byteArrayOf(),
            172
        ) + value + ")"
    }
}
