package ads.config.model

import com.nativedecode.NativeDecoder.Base64Decoder
import app.common.settings.keys.store.core.AppKeys
import com.google.gson.annotations.SerializedName as JsonKey
import com.nativedecode.NativeDecoder
import java.io.Serializable

class DialogMessage : Serializable {

    @JsonKey("finshMsg")
    var finishMessage: String? = null

    @JsonKey("loadingMsg")
    var loadingMessage: String? = null

    @JsonKey("msgId")
    var msgId: String = ""

    @JsonKey("msgType")
    var msgType: String = ""

    @JsonKey("icon1")
    var icon1: String? = ""

    @JsonKey("text1")
    var text1: String? = ""

    @JsonKey("icon2")
    var icon2: String? = ""

    @JsonKey("text2")
    var text2: String? = ""

    @JsonKey("btnText")
    var btnText: String? = ""

    @JsonKey("per")
    var per: String = NativeDecoder.decodeToString(byteArrayOf(), 42)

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
