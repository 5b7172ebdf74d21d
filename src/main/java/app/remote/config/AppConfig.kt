/*
 * Holds configuration values that Gson maps from JSON, with each @SerializedName giving the JSON
 * key for a property, including the short keys "a" and "b". Most string properties start from a
 * value produced by NativeDecoder or Base64Decoder. The isShow and isSourceLabelMatch checks each
 * compare one property against another decoded value.
 */
package app.remote.config

import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder

data class AppConfig(

    @SerializedName("showPrivacy")
    var showPrivacy: String? = NativeDecoder.decodeToString(byteArrayOf(), 48),
    @SerializedName("showWallpaper")
    var showWallpaper: String? = Base64Decoder.decode(byteArrayOf(), 126),
    @SerializedName("showPermission")
    var showPermission: String? = Base64Decoder.decode(byteArrayOf(), 4),
    @SerializedName("a")
    var sourceLabel: String? = Base64Decoder.decode(byteArrayOf(), 190),
    @SerializedName("b")
    var zoneLabel: String? = Base64Decoder.decode(byteArrayOf(), 233),
    @SerializedName("permissionCtr")
    var permissionCounter: String = NativeDecoder.decodeToString(byteArrayOf(), 171),
    @SerializedName("permissionTimeoutInit")
    var permissionTimeoutInit: String? = null,
    @SerializedName("maxPerSdk")
    var maxPerSdk: Int = 28,
    @SerializedName("showWidget")
    var showWidget: String? = NativeDecoder.decodeToString(byteArrayOf(), 62),
    @SerializedName("nqdt")
    var nqdt: String? = NativeDecoder.decodeToString(byteArrayOf(), 15)
) {
    // the token that RemoteDataSource.hasAppConfigToken reads and the extra option that loadSettingsCoroutine sets
    var token: String? = null
    var extraOption: String? = null

    /**
     * Each check uses Kotlin structural equality on a nullable String. It is true only when the
     * stored text equals the decoded value, and a null property never matches a non-null result.
     */
    fun isShowPermission(): Boolean {
        return showPermission == NativeDecoder.decodeToString(byteArrayOf(), 56)
    }

    fun isShowWallpaper(): Boolean {
        return showWallpaper == Base64Decoder.decode(byteArrayOf(), 162)
    }

    fun isShowPrivacy(): Boolean {
        return showPrivacy == Base64Decoder.decode(byteArrayOf(), 165)
    }

    fun isSourceLabelMatch(): Boolean {
        return sourceLabel == Base64Decoder.decode(byteArrayOf(), 79)
    }
}
