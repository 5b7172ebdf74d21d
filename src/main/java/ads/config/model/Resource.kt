/*
 * Holds an ad configuration whose JSON keys are mapped onto fields through Gson's SerializedName
 * annotations, with two nested objects of LoginRequest types. The news-ad settings arrive as
 * strings and are turned into a boolean or ints by accessor methods, each falling back to a fixed
 * default when the text is not an integer. The sdkType string is compared with decoded strings to
 * tell which SDK type applies, and toString joins the main fields into one line.
 */
package ads.config.model

import com.google.gson.annotations.SerializedName
import app.ads.plugin.LoginRequest
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder.StringCipher

/**
 * 广告配置类
 */
class Resource {
    /**
     * Each field keeps its initializer value when the JSON lacks the key, because the class has a
     * no-argument constructor for Gson to use.
     */
    @SerializedName("appid")
    var appId: String = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("appkey")
    var appKey: String = ""

    @SerializedName("list_msg")
    var listMsg: String = ""

    @SerializedName("s1")
    var firstSlot: String = ""

    @SerializedName("t1")
    var secondSlot: String = ""

    @SerializedName("video_back")
    var videoBack: String = ""

    @SerializedName("video_base")
    var videoBase: String = ""

    @SerializedName("related_msg")
    var relatedMsg: String = ""

    /** 是否使用新闻广告 */
    @SerializedName("useNewsAd")
    var useNewsAd: String = StringCipher.decode(byteArrayOf(), 131)

    /** 新闻第一条广告 */
    @SerializedName("newsFirstAd")
    var newsFirstAd: String = StringDecoder.decode(byteArrayOf(), 17)

    /** 新闻广告插入间隔 */
    @SerializedName("newsAdInterval")
    var newsAdInterval: String = StringDecoder.decode(byteArrayOf(), 11)

    /** 新闻字体 */
    @SerializedName("newsFont")
    var newsFont: String = StringCipher.decode(byteArrayOf(), 78)

    /** 广告 SDK 类型 */
    @SerializedName("sdkType")
    var sdkType: String = ""

    /** tt */
    @SerializedName("tt")
    val ttConfig: LoginRequest.AppIdBody? = null

    /** baidu */
    @SerializedName("baidu")
    val baiduConfig: LoginRequest.AuthCredentials? = null

    /** 是否使用新闻广告 */
    fun isUseNewsAd(): Boolean {
        // Only text that parses to 1 gives true; "0", "2", blank or non-numeric text such as "yes"
        // all give false.
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    /** 新闻第一条广告 */
    fun getNewsFirstAdInt(): Int {
        // Non-integer text such as "" or "abc" yields 1, while a parsed value is returned
        // unchanged, so "0" or "-5" come back as 0 and -5.
        return newsFirstAd.toIntOrNull() ?: 1
    }

    /** 新闻字体 */
    fun getNewsFontInt(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    /**
     * 新闻广告插入间隔
     */
    fun getNewsAdIntervalInt(): Int {
        // Falls back to 3 for non-integer text, so "x" gives 3 and "5" gives 5.
        return newsAdInterval.toIntOrNull() ?: 3
    }

    /**
     * 判断 sdkType 是否为指定类型
     */
    fun isSdkTypeA(): Boolean {
        // The match is an exact, case-sensitive string equality, so any extra spaces or different
        // case in sdkType make it false.
        return sdkType == StringCipher.decode(byteArrayOf(), 172)
    }

    /**
     * 判断 sdkType 是否为指定类型
     */
    fun isSdkTypeB(): Boolean {
        return sdkType == StringCipher.decode(byteArrayOf(), 41)
    }

    /**
     * 判断 sdkType 是否为指定类型
     */
    fun isSdkTypeC(): Boolean {
        return sdkType == StringCipher.decode(byteArrayOf(), 211)
    }

    override fun toString(): String {
        // Only sdkType, appId and the four news fields appear, as their raw strings rather than
        // the parsed values, and the text closes with ']'.
        return StringDecoder.decode(byteArrayOf(), 124) + sdkType + StringCipher.decode(byteArrayOf(), 168) +
            appId + StringCipher.decode(byteArrayOf(), 142) + useNewsAd +
            StringDecoder.decode(byteArrayOf(), 38) + newsFirstAd +
            StringDecoder.decode(byteArrayOf(), 205) + newsAdInterval +
            StringDecoder.decode(byteArrayOf(), 104) + newsFont + ']'
    }

    /**
     * JvmField exposes these constants to Java as plain static fields, without getters.
     */
    companion object {
        @JvmField
        val SDK_TYPE_A: String = StringDecoder.decode(byteArrayOf(), 149)

        @JvmField
        val SDK_TYPE_B: String = StringCipher.decode(byteArrayOf(), 56)

        @JvmField
        val SDK_TYPE_C: String = StringDecoder.decode(byteArrayOf(), 116)

        @JvmStatic
        @Deprecated("no use")
        fun legacyInit() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyReset() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyLoad() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacySave() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyClear() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyUpdate() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyRefresh() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyApply() {
        }

        @JvmStatic
        @Deprecated("no use")
        fun legacyStart() {
        }
    }
}
