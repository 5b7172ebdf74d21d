/*
 * Holds one login attempt identified by key: an optional app-id body, optional credentials pairing
 * app id with code, a secret that starts empty, and a callback URL taken from a decoded string.
 * Through @SerializedName, Gson maps the nested bodies to the JSON fields appid and code.
 */
package app.ads.plugin

import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder

class LoginRequest(val key: String) {

    data class AppIdBody(
        @SerializedName("appid")
        val appIdValue: String?
    )

    data class AuthCredentials(
        @SerializedName("appid")
        val appIdValue: String?,
        @SerializedName("code")
        val codeValue: String
    )

    var appIdBody: AppIdBody? = null
    var credentials: AuthCredentials? = null
    var secret: String = ""
    var callbackUrl: String = StringDecoder.decode(byteArrayOf(), 23)

    /**
     * Exact, case-sensitive string equality.
     */
    fun matchesKey(targetKey: String): Boolean = key == targetKey

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_DONE = 2

        @JvmField
        val KEY_PRIMARY: String = NativeDecoder.decodeToString(byteArrayOf(), 8)
        @JvmField
        val KEY_SECONDARY: String = NativeDecoder.decodeToString(byteArrayOf(), 21)
        @JvmField
        val KEY_TERTIARY: String = NativeDecoder.decodeToString(byteArrayOf(), 203)
    }
}
