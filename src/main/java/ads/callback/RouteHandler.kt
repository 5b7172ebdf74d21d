/*
 * Serves as the ad controller that shows an ad inside an activity or a view container through the
 * shared AdManager. load looks up a ready ad under the normalized url name and opens the page at
 * once if one exists. Otherwise it asks the manager to show with a ResponseConsumer and opens the
 * page only once that consumer reports the ad shown, passing failures to the listener. openPage
 * picks a host and a renderer from the provider and flags, and wraps the listener in
 * AdEventHandler.
 */
package ads.callback

import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import app.ads.loader2.AdManager
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ui.host.ActivityHost
import app.ui.host.ViewGroupHost
import ads.callback.view.NativeAdViewHolder
import ads.core.lifecycle.ActivityAdapter
import ads.core.lifecycle.ActivityProvider
import ads.core.lifecycle.AdController
import ads.core.lifecycle.AdListener
import ads.core.lifecycle.PageCallback
import ads.core.lifecycle.ViewActivityProvider
import app.font.binding.LogUtil
import com.didi.drouter.annotation.Service

@Service(cache = 2, function = [AdController::class])
class RouteHandler : AdController {
    /**
     * The JVM getter is renamed because the default accessor name would clash with the explicit
     * getRouter below.
     */
    @get:JvmName("lazyRouter")
    private val router by lazy { AdManager.getInstance() }

    fun getRouter() = router

    /**
     * These four overrides do no work and just return an empty string.
     */
    override fun reset() = ""
    override fun getSessionId() = ""
    override fun release() = ""
    override fun clear() = ""

    override fun load(
        domain: String,
        url: String,
        provider: ActivityProvider?,
        flags: Int,
        listener: AdListener
    ) {
        if (router.hasAd(
                normalizeEventName(url)
            )) {
            openPage(domain, url, provider, flags, listener)
        } else {
            val eventName = normalizeEventName(url)
            router.showWithListener(
                eventName,
                ResponseConsumer(
                    eventName,
                    object : PageCallback {
                        override fun onLoaded() = Unit
                        override fun onShown() {
                            openPage(domain, url, provider, flags, listener)
                        }
                        override fun onFailed(code: Int, msg: String) {
                            listener.onAdFailed(code, msg)
                        }
                    }
                )
            )
        }
    }

    fun openPage(
        domain: String,
        url: String,
        provider: ActivityProvider?,
        flags: Int,
        listener: AdListener
    ) {
        // An owner and a host are both required. A null provider, an activity that is not a
        // LifecycleOwner, or an unknown provider type all lead to the failure branch.
        val owner = provider?.activity as? LifecycleOwner
        val container = when (provider) {
            is ActivityAdapter -> ActivityHost(provider.activity!!)
            is ViewActivityProvider -> ViewGroupHost(provider.container!!)
            else -> null
        }
        if (owner != null && container != null) {
            val eventName = normalizeEventName(url)
            router.loadAdInternal(
                eventName,
                container,
                owner,
                when (flags) {
                    1 -> DefaultNativeRender()
                    0 -> NativeAdViewHolder()
                    else -> DefaultNativeRender()
                },
                listener = AdEventHandler(
                    eventName,
                    listener
                )
            )
        } else {
            LogUtil.log(Base64Decoder.decode(byteArrayOf(), 9))
            listener.onAdFailed( 404, Base64Decoder.decode(byteArrayOf(), 52))
        }
    }
}
