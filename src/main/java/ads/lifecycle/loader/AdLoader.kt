/*
 * Builds an ad request for one lifecycle owner. Builder collects suspend callbacks keyed by
 * AdEventType. One of three start methods then stores the ad unit id and the callback maps on a
 * private AdLoader and runs a load, a cached-or-load, or a show into a container. Each path hands
 * AdLauncher or AdManager an EventDispatcher bound to notifyListeners, which logs the event and
 * dispatches it on the owner's lifecycleScope. The owner is held only weakly, so events raised
 * after it is collected are dropped.
 */
package ads.lifecycle.loader

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.ads.loader2.AdManager
import app.ads.loader2.ConfigManager
import app.ads.container.ContainerHost
import app.filter.tags.ReaderState
import app.ads.view2.AdView
import app.ads.view2.AdViewCreator
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder.StringDecoder
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Instances exist only through Builder, which fills the lateinit fields. adUnitId must be set
 * before any load method and currentAd before showAd, or access throws
 * UninitializedPropertyAccessException.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class AdLoader private constructor() {
    /**
     * Weak so that a pending ad does not keep a finished Activity or Fragment alive; it is set
     * once in Builder.init.
     */
    private lateinit var ownerRef: WeakReference<LifecycleOwner>
    private lateinit var adUnitId: String
    private lateinit var currentAd: ContainerHost
    /**
     * Renderer passed to AdManager; showAd creates a DefaultNativeRender when none was supplied.
     */
    private var adInstance: AdViewCreator? = null
    /**
     * Callbacks here run only once the owner reaches RESUMED; Builder fills this map from its
     * useAlt map.
     */
    private var callbacks: EnumMap<AdEventType, suspend (ReaderState) -> Unit>? = null
    /**
     * Callbacks here run at once on the main thread for each event, before the resumed-only ones.
     */
    private var altCallbacks: EnumMap<AdEventType, suspend (ReaderState) -> Unit>? = null
    private var loaded: Boolean = false
    private var retryOnFailure: Boolean = false

    /**
     * Resolved on each access; a Fragment that is no longer attached makes requireContext throw
     * IllegalStateException.
     */
    private val context: Context
        get() = when (val owner = ownerRef.get()) {
            is Fragment -> owner.requireContext()
            is Activity -> owner
            else -> AppContext.context
        }

    /**
     * Reports REQUEST then FINISH straight away when AdManager already holds ads for the unit. For
     * example, a count of 1 skips AdLauncher, while a count of 0 falls through to showAdOrLoad.
     */
    private fun loadAd() {
        if (isAdLoadable()) {
            notifyListeners(adUnitId, AdEventType.REQUEST, ReaderState(adUnitId))
            notifyListeners(adUnitId, AdEventType.FINISH, ReaderState(adUnitId))
            return
        }
        // Ads already cached for this unit: report them without a new load
        if (AdManager.getInstance().getCount(adUnitId) > 0) {
            Log2.error(StringDecoder.decode(byteArrayOf(), 144), NativeDecoder.decode(byteArrayOf(), 254))
            notifyListeners(adUnitId, AdEventType.REQUEST, ReaderState(adUnitId))
            notifyListeners(adUnitId, AdEventType.FINISH, ReaderState(adUnitId))
            return
        }
        AdLauncher.showAdOrLoad(
            adUnitId,
            EventDispatcher(adUnitId, ::notifyListeners)
        )
    }

    /**
     * Starts a load through AdLauncher.launchUrl with the owner's context; results come back only
     * as events through the dispatcher.
     */
    private fun loadAds() {
        if (isAdLoadable()) {
            notifyListeners(adUnitId, AdEventType.CLOSE, ReaderState(adUnitId))
            notifyListeners(adUnitId, AdEventType.ERROR, ReaderState(adUnitId))
            notifyListeners(adUnitId, AdEventType.LOAD, ReaderState(adUnitId))
            return
        }
        AdLauncher.launchUrl(
            context,
            adUnitId,
            true,
            EventDispatcher(adUnitId, ::notifyListeners)
        )
    }

    /**
     * Closes any earlier ad held by the renderer before asking AdManager to load into currentAd.
     * ownerRef.get() passes null here if the owner has already been collected.
     */
    private fun showAd() {
        if (adInstance == null) {
            Log2.infoTagged(NativeDecoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 8))
            adInstance = DefaultNativeRender()
        }

        (adInstance as? AdView)?.closeAd()

        Log2.error(NativeDecoder.decode(byteArrayOf(), 64), NativeDecoder.decode(byteArrayOf(), 70) + adUnitId + "]")

        AdManager.getInstance().loadAdInternal(
            adUnitId,
            currentAd,
            ownerRef.get(),
            adInstance,
            listener = EventDispatcher(adUnitId, ::notifyListeners)
        )
    }

    /**
     * Logs every event, even when the owner is gone, then dispatches only if the owner is still
     * reachable.
     */
    private fun notifyListeners(adId: String, event: AdEventType, state: ReaderState) {
        val tag = StringDecoder.decode(byteArrayOf(), 244)
        val builder = StringBuilder()
        StringHelpers.appendDecoded(byteArrayOf(), 132, builder, adId)
        Log2.error(tag, builder.append(StringDecoder.decode(byteArrayOf(), 224)).append(event).append(']').toString())

        val owner = ownerRef.get() ?: return
        // Main.immediate runs the block without a re-post when already on the main thread.
        // lifecycleScope cancels it when the owner is destroyed, so a resumed-only callback still
        // waiting is then never run.
        owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            getAltCallbacks()[event]?.invoke(state)
            // Suspends until RESUMED, so a LOAD arriving while paused reaches this map only after
            // the owner resumes.
            owner.whenResumed { getCallbacks()[event]?.invoke(state) }
        }
    }

    /**
     * Reads the config entry type for the unit, then logs and returns false.
     */
    private fun isAdLoadable(): Boolean {
        val configManager = ConfigManager.instance
        configManager.findEntry(adUnitId)?.type

        Log2.error(NativeDecoder.decode(byteArrayOf(), 58), NativeDecoder.decode(byteArrayOf(), 86) + "false]")
        return false
    }

    /**
     * Created lazily because the loader can be read before Builder assigns maps; EnumMap keeps one
     * callback per event type.
     */
    private fun getCallbacks(): EnumMap<AdEventType, suspend (ReaderState) -> Unit> {
        if (callbacks == null) callbacks = EnumMap(AdEventType::class.java)
        return callbacks!!
    }

    private fun getAltCallbacks(): EnumMap<AdEventType, suspend (ReaderState) -> Unit> {
        if (altCallbacks == null) altCallbacks = EnumMap(AdEventType::class.java)
        return altCallbacks!!
    }

    /**
     * Registration methods return the Builder for chaining. Registering a second callback for the
     * same event and map replaces the first.
     */
    open class Builder(owner: LifecycleOwner) {
        private val adLoader = AdLoader()
        private val callbacks: Lazy<EnumMap<AdEventType, suspend (ReaderState) -> Unit>> =
            lazy { EnumMap(AdEventType::class.java) }
        private val altCallbacks: Lazy<EnumMap<AdEventType, suspend (ReaderState) -> Unit>> =
            lazy { EnumMap(AdEventType::class.java) }

        init {
            adLoader.ownerRef = WeakReference(owner)
        }

        fun withAdInstance(adInstance: AdViewCreator): Builder {
            adLoader.adInstance = adInstance
            return this
        }

        fun setRetryOnFailure(value: Boolean): Builder {
            adLoader.retryOnFailure = value
            return this
        }

        fun onRequest(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.REQUEST, true, callback)

        fun onLoadedOnce(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.LOAD, callback = callback)

        fun onLoaded(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.LOAD, true, callback)

        /**
         * Stores one callback under both LOAD and SHOW in the map that becomes resumed-only after
         * a start method.
         */
        fun onLoadAndShow(callback: suspend (ReaderState) -> Unit): Builder {
            register(AdEventType.LOAD, true, callback)
            register(AdEventType.SHOW, true, callback)
            return this
        }

        fun onOpen(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.SHOW, callback = callback)

        fun onReady(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.REQUEST, callback = callback)

        fun onShow(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.SHOW, true, callback)

        fun onFailed(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.ERROR, callback = callback)

        fun onError(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.ERROR, true, callback)

        fun onClosedOnce(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.CLOSE, callback = callback)

        fun onClosed(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.CLOSE, true, callback)

        fun onDisplayed(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.EXPIRE, callback = callback)

        fun onExpired(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.EXPIRE, true, callback)

        /**
         * Stores one callback under both LOAD and SHOW in the map that becomes immediate after a
         * start method.
         */
        fun onLoad(callback: suspend (ReaderState) -> Unit): Builder {
            register(AdEventType.LOAD, callback = callback)
            register(AdEventType.SHOW, callback = callback)
            return this
        }

        fun onFinished(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.FINISH, callback = callback)

        fun onImpression(callback: suspend (ReaderState) -> Unit) =
            register(AdEventType.FINISH, true, callback)

        /**
         * The Builder's maps are crossed over here. Its callbacks map becomes the loader's
         * immediate altCallbacks, and its altCallbacks map becomes the resumed-only callbacks.
         */
        fun startLoading(adUnitId: String) {
            adLoader.adUnitId = adUnitId
            adLoader.altCallbacks = callbacks.value
            adLoader.callbacks = altCallbacks.value
            adLoader.loadAds()
        }

        /**
         * Same map hand-over as startLoading, but runs the cached-or-load path instead.
         */
        fun startSingleLoad(adUnitId: String) {
            adLoader.adUnitId = adUnitId
            adLoader.altCallbacks = callbacks.value
            adLoader.callbacks = altCallbacks.value
            adLoader.loadAd()
        }

        /**
         * Only this start method sets currentAd, which showAd requires.
         */
        fun startLoadingWith(adUnitId: String, currentAd: ContainerHost) {
            adLoader.adUnitId = adUnitId
            adLoader.currentAd = currentAd
            adLoader.altCallbacks = callbacks.value
            adLoader.callbacks = altCallbacks.value
            adLoader.showAd()
        }

        /**
         * useAlt picks the map. With true, the callback ends up resumed-only after a start method;
         * with false, it runs immediately.
         */
        private fun register(
            type: AdEventType,
            useAlt: Boolean = false,
            callback: suspend (ReaderState) -> Unit
        ): Builder {
            (if (useAlt) altCallbacks.value else callbacks.value)[type] = callback
            return this
        }
    }

    companion object {
        private val TAG = NativeDecoder.decode(byteArrayOf(), 214)
    }
}
