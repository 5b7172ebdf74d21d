/*
 * A single ad-display task arms a timeout and queues itself with AdManager on refresh, then turns
 * incoming ad events into callback results. On SUCCESS or READY, deliverResult keeps the current
 * listener or fetches one from AdCache, reports SUCCESS or FAILED to the callback, and then the
 * timer is stopped. EXPIRED and FAILED close the task first, which stops the timer, removes it
 * from AdManager and destroys the listener, and only then forward the event. Every other event is
 * passed to the callback unchanged.
 */
package app.ad.task

import app.ads.cache.AdCache
import app.ads.loader2.ConfigManager
import app.ads.nativead.view.Event
import app.ads.nativead.view.NativeAdItem
import app.ads.queue.AdManager
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.lifecycle.BiConsumer2
import app.logging.logMessage
import com.nativedecode.NativeDecoder

class AdDisplayTask(
    override val source: ReaderState,
    override val resourceInfo: ResourceInfo,
    private val callback: BiConsumer2<Event, String?>
) : AdTask(source, resourceInfo) {

    /**
     * These three values are read straight from the source state's pageCount, priority and offset
     * fields on each call, with no caching.
     */
    override fun getRetryCount(): Int = source.pageCount
    override fun getPriority(): Int = source.priority

    override fun getFlags(): Int = source.offset

    /**
     * Built once at construction, so a later change to the alias does not show up in the log
     * prefix.
     */
    private val logPrefix = NativeDecoder.decodeToString(byteArrayOf(), 29) + resourceInfo.alias + "]"

    override fun setListener(listener: NativeAdItem?) {
        super.setListener(listener)
        // Visibility is set only after the base class has stored and tracked the item, and only
        // for a non-null item.
        listener?.setAdVisibility(true)
    }

    override fun close() {
        super.close()
        // Order matters: super.close stops the timer before the task leaves the queue, and the
        // listener is destroyed last but stays referenced.
        AdManager.instance.remove(this)
        getListener()?.destroy()
    }

    override fun refresh() {
        val time = source.timestamp
        // A nonzero timestamp is used as the delay, so 5000 gives a 5000 ms timer. A zero
        // timestamp falls back to the configured timeout for this resource type.
        val durationMs = if (time != 0L) {
            time
        } else {
            ConfigManager.instance.getTimeout(resourceInfo.type)
        }
        startTimer(durationMs)
        AdManager.instance.enqueue(this)
    }

    override fun onEvent(event: Event, e: String) {
        JsonLogger.logMessage(
            logPrefix,
            StringHelpers.appendDecodedTail(
                byteArrayOf(), 217,
                StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 208)).append(event), e
            )
        )
        when (event) {
            Event.SUCCESS, Event.READY -> {
                // The callback runs inside deliverResult before the timer is stopped.
                deliverResult(event)
                stopTimer()
            }
            Event.EXPIRED, Event.FAILED -> {
                // The task is closed before the callback runs, so the callback sees it already
                // dequeued.
                close()
                callback.accept(event, e)
            }
            else -> callback.accept(event, e)
        }
    }

    /**
     * Reuses an existing listener if there is one; otherwise it asks AdCache for an entry and
     * adopts it. The callback fires exactly once, with SUCCESS or FAILED regardless of the
     * incoming event, so a READY event with a listener is reported as SUCCESS.
     */
    private fun deliverResult(event: Event) {
        var success = true
        var result = ""
        if (getListener() == null) {
            val found = AdCache.getInstance().createEntry(resourceInfo)
            if (found == null) {
                // A READY event with nothing cached fails without a message
                if (event != Event.READY) {
                    val builder = StringBuilder()
                        .append(Base64Decoder.decode(byteArrayOf(), 243)).append(resourceInfo.alias)
                    // Non-READY failures carry a message built around the resource alias.
                    result = StringHelpers.appendDecoded(byteArrayOf(), 82, builder)
                }
                success = false
            } else {
                setListener(found)
            }
        }

        JsonLogger.logMessage(
            logPrefix,
            StringHelpers.appendDecodedText(
                byteArrayOf(), 25,
                StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 111)).append(success), result
            )
        )

        callback.accept(
            if (success) Event.SUCCESS else Event.FAILED,
            result
        )
    }
}
