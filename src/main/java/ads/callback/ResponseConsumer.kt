package ads.callback

import ads.core.lifecycle.PageCallback
import app.ads.banner.Envelope
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.filter.tags.EventKind
import app.font.binding.LogUtil
import app.lifecycle.ResultCallback

class ResponseConsumer(
    private val url: String,
    private val callback: PageCallback
) : ResultCallback {

    override fun accept(result: Any) {
        val envelope = result as Envelope
        val event = envelope.getEventKind()
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 195, builder, url)
        LogUtil.log(builder.append(Base64Decoder.decode(byteArrayOf(), 85)).append(event).toString())

        when (event) {
            EventKind.IMPRESSION -> {
                callback.onLoaded()
                callback.onShown()
            }
            EventKind.FAILURE -> {
                callback.onFailed( 404, envelope.getTagText())
            }
            else -> Unit
        }
    }
}
