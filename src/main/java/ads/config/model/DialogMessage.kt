/*
 * Holds a dialog description mapped by Gson: a finish message, a loading message, an id, a type,
 * two icon/text pairs, a button label and a per field. Nullable fields are read through getters.
 * Most of them turn null into an empty string. The finish and loading getters return a decoded
 * fallback instead. The companion supplies a tag and a default icon value.
 */
package ads.config.model

import com.nativedecode.NativeDecoder.Base64Decoder
import app.common.settings.keys.store.core.AppKeys
import com.google.gson.annotations.SerializedName
import com.nativedecode.NativeDecoder
import java.io.Serializable

class DialogMessage : Serializable {

    @SerializedName("finshMsg")
    var finishMessage: String? = null

    @SerializedName("loadingMsg")
    var loadingMessage: String? = null

    @SerializedName("msgId")
    var msgId: String = ""

    @SerializedName("msgType")
    var msgType: String = ""

    @SerializedName("icon1")
    var icon1: String? = ""

    @SerializedName("text1")
    var text1: String? = ""

    @SerializedName("icon2")
    var icon2: String? = ""

    @SerializedName("text2")
    var text2: String? = ""

    @SerializedName("btnText")
    var btnText: String? = ""

    @SerializedName("per")
    var per: String = NativeDecoder.decodeToString(byteArrayOf(), 42)

    /**
     * Gson writes null into these fields when the JSON holds an explicit null, so callers read
     * through these getters rather than the raw properties.
     */
    fun getBtnTextOrEmpty() = btnText ?: ""

    fun getText1OrEmpty() = text1 ?: ""

    fun getIcon1OrEmpty() = icon1 ?: ""

    fun getFinishMessageOrDefault() = finishMessage ?: NativeDecoder.decodeToString(byteArrayOf(), 107)

    fun getLoadingMessageOrDefault() = loadingMessage ?: NativeDecoder.decodeToString(byteArrayOf(), 56)

    fun getText2OrEmpty() = text2 ?: ""

    fun getIcon2OrEmpty() = icon2 ?: ""

    companion object {
        val TAG: String = AppKeys.dialogMessageTag()

        @JvmField val DEFAULT_ICON = Base64Decoder.decode(byteArrayOf(), 214)
    }

}
