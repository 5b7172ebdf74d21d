/*
 * Wraps a ReaderState and a ResourceInfo as a queued ad task, and its overridden getters pass
 * through the parent's timestamp, pageCount and offset. refresh starts a timer and hands the task
 * to AdManager. Events then drive it: the terminal events close it, and LOADED makes sure a cache
 * entry is attached and stops the timer. Event kinds that are not null go to the optional
 * listener, wrapped in an Envelope with the source state.
 */
package app.ads.cache

import app.ads.banner.Envelope
import app.ads.loader2.ConfigManager
import app.ads.nativead.view.Event
import app.ads.queue.AdManager
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.lifecycle.ResultCallback
import app.settings.SettingsStore

class AdTask(
    private val parent: ReaderState,
    private val adData4: ResourceInfo,
    private val listener: ResultCallback<Envelope<ReaderState>>? = null
) : app.ad.task.AdTask(parent, adData4) {

    override val source: ReaderState
        get() = parent
    /**
     * Fixed at the lowest Int value, whatever the parent state holds.
     */
    override fun getPriority(): Int = Int.MIN_VALUE
    override fun getRetryCount(): Int = parent.pageCount
    override fun getFlags(): Int = parent.offset
    val adDataValue: ResourceInfo
        get() = adData4

    private val description = Base64Decoder.decode(byteArrayOf(), 99) + "${adDataValue.alias}]"

    override fun refresh() {
        // A timestamp of 0 counts as unset, so ConfigManager's fallback for this ResourceInfo is
        // used instead; any nonzero value, even a negative one, is used as it is.
        val ttl =
            if (source.timestamp != 0L) source.timestamp else ConfigManager.instance.getFallbackTimeout(
                adDataValue
            )
        startTimer(ttl)
        AdManager.instance.enqueueFirst(this)
    }

    override fun close() {
        super.close()
    }

    override fun onEvent(event: Event, s: String) {
        when (event) {
            Event.EXPIRED, Event.DISMISSED, Event.IMPRESSION, Event.CLICKED -> close()
            Event.LOADED -> {
                // The loaded state reports to the listener on its own
                reportState()
                stopTimer()
                return
            }

            else -> {}
        }
        // Reached for every event except LOADED; a null kind or a missing listener means nothing
        // is sent.
        event.kind?.also { listener?.accept(Envelope(source, it, s)) }
    }

    private fun reportState() {
        var success = true
        var message = ""
        // A cache entry is made only when no listener is set yet; if AdCache returns null, success
        // becomes false and the message carries the alias, otherwise the message stays empty.
        if (getListener() == null) {
            val entry = AdCache.getInstance().createEntry(adDataValue)
            if (entry == null) {
                message = Base64Decoder.decode(byteArrayOf(), 177) + "${adDataValue.alias}]"
                success = false
            } else {
                setListener(entry)
            }
        }
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 68, builder, success)
        JsonLogger.logMatch(
            SettingsStore,
            description,
            StringHelpers.appendDecodedAndBuild(byteArrayOf(), 255, builder, message)
        )

        // The listener gets the LOADED kind with the message, which is empty on success.
        Event.LOADED.kind?.also {
            listener?.accept(Envelope(source, it, message))
        }
    }
}
