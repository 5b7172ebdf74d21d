/*
 * An abstract ad task holds the source state and resource info, passes the alias up to
 * SessionState and implements AdLoader. It stores the one current NativeAdItem and exposes it
 * through getListener and setListener. Subclasses supply the retry count, flags, priority and
 * refresh behaviour. close only stops the inherited timer.
 */
package app.ad.task

import app.ad.timer.SessionState
import app.ads.nativead.view.Event
import app.ads.nativead.view.NativeAdItem
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.logging.logMessage
import app.sync2.Logger2

abstract class AdTask(
    open val source: ReaderState,
    open val resourceInfo: ResourceInfo
) : SessionState ( resourceInfo.alias ), AdLoader {
    /**
     * This is the only place the listener is kept; getListener returns it as is.
     */
    private var session: NativeAdItem? = null

    override fun close() {
        stopTimer()
    }

    abstract override fun getRetryCount(): Int

    abstract override fun getFlags(): Int

    abstract override fun refresh()

    override fun dispatchEvent(event: Event, str: String) = notifyEvent(event, str)

    abstract override fun getPriority(): Int

    override fun getAdData(): ResourceInfo = resourceInfo

    override fun getListener(): NativeAdItem? = session

    /**
     * Logs the item's width (null when cleared), then replaces the session. Tracking with the ad
     * slot happens only for a non-null item, so passing null clears the session silently.
     */
    override fun setListener(listener: NativeAdItem?) {
        JsonLogger.logMessage(
            Base64Decoder.decode(byteArrayOf(), 95),
            Base64Decoder.decode(byteArrayOf(), 211) + listener?.width
        )
        session = listener
        listener?.let {
            Logger2.trackEvent(it.adSlot, source)
        }
    }

    companion object {
        @JvmField
        val logTag2 = Base64Decoder.decode(byteArrayOf(), 10)
    }
}
