/*
 * Binds a NativeAdItem to the view and lifecycle of the Activity behind the context. start builds
 * the ad view around a TimerEventListener, attaches and shows it, registers this binder as a
 * lifecycle observer, and stores the listener in AdCacheManager under the item's adSlot, keeping
 * the item as task. render refreshes that item, dispose unregisters the observer and destroys the
 * item, and onDestroy reports DESTROY at most once through the inherited disposed flag.
 */
package app.ads.nativead.core.binder

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ads.banner.BasePresenter
import app.filter.tags.EventKind
import app.settings.SettingsStore
import app.binding.logging.JsonLogger
import app.login.ui.impl.SessionStore
import app.lifecycle.activity.ContextHelper
import app.ads.nativead.core.timer.event.EventTimer
import app.ads.nativead.view.Event
import app.ads.nativead.view.NativeAdItem
import ad.cache.manager.AdCacheManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import com.nativedecode.NativeDecoder

class AdLifecycleBinder(val context: Context) : BasePresenter(context),
    LifecycleObserver {

    companion object {
        @JvmField
        val TAG2 = NativeDecoder.decodeToString(byteArrayOf(), 224)
    }

    /**
     * Null until start completes and again after dispose; render and dispose skip it while null.
     */
    private var task: NativeAdItem? = null

    inner class TimerEventListener(alias: String) : EventTimer(alias) {
        /**
         * Runs the base handler first, then logs the event; events whose getKind() returns null
         * are logged but never passed to trackEvent.
         */
        public override fun onEvent(event: Event, alias: String) {
            super.onEvent(event, alias)
            val tag = Base64Decoder.decode(byteArrayOf(), 182)
            val builder = StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 130)).append(event)
            JsonLogger.logTagged(SessionStore, tag, StringHelpers.appendDecodedText(byteArrayOf(), 106, builder, alias))
            val kind = event.getKind()
            if (kind != null) {
                trackEvent(kind, alias)
            }
        }
    }

    /**
     * Yields an owner only when the context unwraps to a FragmentActivity, so lifecycle
     * registration is skipped for other contexts.
     */
    private fun getLifecycleOwner(): LifecycleOwner? {
        return ContextHelper.getLifecycleOwner(context)
    }

    /**
     * The observer is removed before the item is destroyed so no further lifecycle callback
     * reaches this binder; a second call finds task null and only repeats the removal.
     */
    public override fun dispose() {
        val lifecycleOwner = getLifecycleOwner()
        if (lifecycleOwner != null) {
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle?.removeObserver(this)
        }
        if (task != null) {
            task!!.destroy()
        }
        this.task = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        JsonLogger.logTagged(SettingsStore, Base64Decoder.decode(byteArrayOf(), 3), NativeDecoder.decodeToString(byteArrayOf(), 72))
        // Report the destroy event only once.
        if (disposed.compareAndSet(false, true)) {
            trackEvent(EventKind.DESTROY, "")
        }
    }

    public override fun render() {
        if (task != null) {
            task!!.refresh()
        }
    }

    /**
     * Returns true only when every step runs; any exception is printed and gives false, with task
     * left as it was, while steps already done, such as attaching the view, stay in place.
     */
    fun start(nativeAdItem: NativeAdItem): Boolean {
        try {
            val placement = nativeAdItem.getPlacement()
            val lifecycleOwner = getLifecycleOwner()
            // This one listener instance is both handed to createAdView and stored under adSlot.
            val timerEventListener = TimerEventListener(placement.alias)
            attachView(
                placement,
                nativeAdItem.createAdView(
                    context,
                    placement.alias,
                    lifecycleOwner,
                    timerEventListener
                )
            )
            nativeAdItem.setAdVisibility(true)
            if (lifecycleOwner != null) {
                val lifecycle = lifecycleOwner.lifecycle
                lifecycle?.addObserver(this)
            }
            AdCacheManager.getManager().putListenerById(nativeAdItem.adSlot, timerEventListener)
            // Set last, so task only ever holds an item whose start got this far.
            this.task = nativeAdItem
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
