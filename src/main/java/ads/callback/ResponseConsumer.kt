/*
 * Turns an envelope result into page-callback calls. It logs the url, a decoded text and the event
 * kind, then maps IMPRESSION to onLoaded followed by onShown, and FAILURE to onFailed. Any other
 * kind is only logged.
 */
package ads.callback

import ads.core.lifecycle.PageCallback
import app.ads.banner.Envelope
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.filter.tags.EventKind
import app.filter.tags.ReaderState
import app.font.binding.LogUtil
import app.lifecycle.ResultCallback

class ResponseConsumer(
    private val url: String,
    private val callback: PageCallback
) : ResultCallback<Envelope<ReaderState>> {

    override fun accept(result: Envelope<ReaderState>) {
        val envelope = result
        val event = envelope.eventKind
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 195, builder, url)
        LogUtil.log(builder.append(Base64Decoder.decode(byteArrayOf(), 85)).append(event).toString())

        when (event) {
            EventKind.IMPRESSION -> {
                callback.onLoaded()
                callback.onShown()
            }
            EventKind.FAILURE -> {
                // The code is always 404 whatever caused the failure; the envelope tag is the only
                // detail passed on.
                callback.onFailed( 404, envelope.tag)
            }
            else -> Unit
        }
    }
}
