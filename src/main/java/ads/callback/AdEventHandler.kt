/*
 * Receives ad events wrapped in an Envelope, logs each one with the placement id, and forwards the
 * recognised kinds to the AdListener. Dispatch keys on the enum ordinal, so the branches depend on
 * the declaration order of the event enum: reordering its constants changes which listener method
 * fires.
 */
package ads.callback

import app.lifecycle.ResultCallback
import app.ads.banner.Envelope
import app.filter.tags.ReaderState
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import app.font.binding.LogUtil
import ads.core.lifecycle.AdBid2
import ads.core.lifecycle.AdListener

class AdEventHandler(
    val placementId: String,
    val listener: AdListener
) : ResultCallback<Envelope<ReaderState>> {

    override fun accept(data: Envelope<ReaderState>) {

        val eventData = data
        val eventType = eventData.eventKind

        val builder = StringBuilder()
        // The log line is a decoded prefix with placementId, followed by a decoded separator and
        // the event kind.
        StringHelpers.appendDecoded(byteArrayOf(), 219, builder, placementId)
        LogUtil.log(
            builder.append(StringDecoder.decode(byteArrayOf(), 5)).append(eventType).toString()
        )

        // events are told apart by their position in the event enum
        when (eventType.ordinal) {

            7 -> {
                // Failures always report the fixed code 404, together with the envelope's tag.
                listener.onAdFailed(404, eventData.tag)
            }

            3 -> {
                // Fields map in order: marker becomes the price, charset the currency and revision
                // the bid id.
                val bidData = eventData.value
                val price = bidData.marker
                val currency = bidData.charset
                val bidId = bidData.revision

                listener.onAdLoaded(
                    AdBid2(price, currency, bidId)
                )
            }

            4 -> {
                listener.onAdClicked()
            }

            5 -> {
                listener.onAdImpression()
            }

            6 -> {
                listener.onAdClosed()
            }

            else -> {
                // other events are ignored
            }
        }
    }
}
