package app.ads.queue

import ad.cache.manager.AdCacheManager
import app.ad.task.AdDisplayTask
import app.ad.task.AdLoader
import app.ad.timer.LogLifecycleController
import app.ads.cache.AdCache
import app.ads.cache.AdTask
import app.ads.loader2.ConfigManager
import app.ads.nativead.view.Event
import app.ads.nativead.view.NativeAdItem
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ads.nativead.core.binder.EventQueue as TaskQueue
import app.settings.SettingsStore
import app.ads.config.remote.logging.log
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Queue entry point where AdLoader instances are pushed,
 * cached items are created and display implements the queue logic.
 */
class AdQueueManager (private val tag: String) {

    private val logTag = NativeDecoder.decodeToString(byteArrayOf(),186) + tag + "]"

    // Pending ads waiting to be loaded and shown.
    private val queue = TaskQueue<AdLoader>()

    private val adQueueDisplay: AdLoader? get() = queue.poll()
    private val hasAdInQueue get() = queue.isNotEmpty

    // Set while an ad is being loaded through the cache manager.
    private var loading = AtomicBoolean(false)

    /**
     * Fetches a cached ad for this tag, only when the previous ad was replaced.
     */
    private fun nextFromCache(replaced: Boolean): AdLoader? {
        return if (replaced) AdCache.getInstance().fetchEntry(tag) else null
    }

    /**
     * Method responsible to show the next ad in queue.
     */
    fun showNext(replaced: Boolean = false) {
        SettingsStore.log(logTag, Base64Decoder.decode(byteArrayOf(),13)+replaced + Base64Decoder.decode(byteArrayOf(),107)+ queue.size() + NativeDecoder.decodeToString(byteArrayOf(),133) + tag + "]")

        val ad = adQueueDisplay ?: nextFromCache(replaced)

        if (ad == null) {
            SettingsStore.log(logTag, NativeDecoder.decodeToString(byteArrayOf(),30))
            return
        }

        // Verifies if it can show an ad
        var canShow = true
        val isLocal = ad is AdDisplayTask

        if (!isLocal) {
            SettingsStore.log(logTag, Base64Decoder.decode(byteArrayOf(),62))
        }
        else {
            val cachedItem = AdCache.getInstance().createEntry(ad.adData)
            // A local ad with a cached item is handed over without loading
            when {
                cachedItem != null -> {
                    onAdError(ad, cachedItem)
                    canShow = false
                }
                else -> {
                    SettingsStore.log(logTag, NativeDecoder.decodeToString(byteArrayOf(),239))
                }
            }
        }

        SettingsStore.log(logTag, Base64Decoder.decode(byteArrayOf(),179) + canShow + NativeDecoder.decodeToString(byteArrayOf(),181)+ loading.get())
        if (canShow) {
            when {
                loading.get() -> { // another ad is still loading
                    SettingsStore.log(logTag, NativeDecoder.decodeToString(byteArrayOf(),94))
                    when {
                        isLocal -> queue.enqueue(ad) // put it back in the queue
                        else -> ad.dispatchEvent(
                            Event.CLOSED,
                            NativeDecoder.decodeToString(byteArrayOf(),246)
                        )            // or just close
                    }
                }
                else -> loadAd(ad) // only when nothing else is loading
            }
        }
    }

    /**
     * Attaches the cached item to the ad, reports it as shown and dismissed,
     * and moves on to the next ad.
     */
    private fun onAdError(ad: AdLoader, incompatibleAd: NativeAdItem) {
        SettingsStore.log(logTag, Base64Decoder.decode(byteArrayOf(),33) + incompatibleAd.width + Base64Decoder.decode(byteArrayOf(),75)+ incompatibleAd.height)

        ad.setListener(incompatibleAd)
        ad.dispatchEvent(Event.SHOWN)
        ad.dispatchEvent(Event.DISMISSED)

        logState(ad is AdDisplayTask)
    }

    /**
     * Loads the ad through the cache manager, unless a cached ad task
     * can be skipped.
     */
    private fun loadAd(ad: AdLoader) {
        // Check if an ad task is already covered by the cache
        val data = ad.adData
        SettingsStore.log(logTag, Base64Decoder.decode(byteArrayOf(),33) + data)
        var isHot = false
        if (ad is AdTask) {
            val filter = ConfigManager.instance.getConfig()
            if (filter != null && filter.hasTypeThreeAt(data.alias, 0) && AdCache.getInstance().hasAvailable(data)) {
                isHot = true
            }
        }
        if (isHot) {
            SettingsStore.log(logTag, NativeDecoder.decodeToString(byteArrayOf(),71))
            ad.dispatchEvent(Event.SKIPPED, NativeDecoder.decodeToString(byteArrayOf(),233))
            ad.dispatchEvent(Event.DISMISSED)
            logState(false)
            return
        }

        // Keeps a control of loading state.
        loading.set(true)

        val w = ad.retryCount
        val h = ad.flags
        SettingsStore.log(logTag, Base64Decoder.decode(byteArrayOf(),56)+ w +NativeDecoder.decodeToString(byteArrayOf(),140)+ h)
        if (w > 0 || h > 0) {
            AdCacheManager.getManager().loadAdWithSize(data.alias, LoadCallback(ad), w, h)
        } else {
            AdCacheManager.getManager().loadAdWithCallback(data.alias, LoadCallback(ad))
        }
    }

    /**
     * Log status and continue next step.
     */
    private fun logState(displayed: Boolean) {
        SettingsStore.log(logTag, StringHelpers.appendStrChar(
            StringBuilder().append(NativeDecoder.decodeToString(byteArrayOf(), 138))
                .append(displayed).append('['), tag, ']'
        ))
        showNext(displayed)
    }

    /**
     * Removes the ad from the queue.
     */
    fun enqueue(ad: AdLoader) {
        queue.remove(ad)
    }

    fun isQueued(ad: AdLoader): Boolean {
        return queue.contains(ad)
    }


    /**
     * Adds the ad to the queue and tries to show the next one.
     */
    fun dequeue(ad: AdLoader) {
        queue.enqueue(ad)
        showNext()
    }

    fun addToFront(ad: AdLoader) {
        queue.enqueueLast(ad)
        showNext()
    }

    /**
     * Load callback that forwards the events to the original ad
     * and moves the queue on.
     */
    inner class LoadCallback (
        private val ad: AdLoader
    ) : LogLifecycleController (ad.adData) {

        override fun setState(state: Event, message: String) {
            super.setState(state, message)
            ad.dispatchEvent(state, message)
            when (state) {
                Event.LOADED -> {
                    if (ad is AdTask) {
                        logState(false)
                    }
                }
                Event.loadStarted -> {
                    // Control loading state.
                    loading.set(false)

                    AdCacheManager.getManager().registerCallback(ad.adData.alias, null)
                    logState(isReady() && ad is AdDisplayTask)
                }
                else -> {}
            }
        }

    }
}
