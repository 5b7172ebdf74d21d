/*
 * Wraps one route interceptor, looked up through the route registry on first access, and forwards
 * lifecycle and intercept calls to it. Every forwarder does nothing when the lookup yields null.
 * start resumes the interceptor when it exists and is enabled; otherwise it tells the SDK manager
 * it is ready.
 */
package app.ads

import app.api.AppInfo
import com.nativedecode.NativeDecoder.Base64Decoder
import app.core.init.SdkManager
import app.core.intercept.RouteInterceptor
import app.deeplink.RouteRegistry
import app.log2.Log2
import com.nativedecode.NativeDecoder

/**
 * Forwards calls to a lazily looked-up [RouteInterceptor].
 */
object AdManager {

    /**
     * False when no interceptor was found and also when it is disabled, because a null isEnabled
     * does not equal true.
     */
    val isReady: Boolean
        get() = interceptor?.isEnabled == true

    val adInfo: String
        get() = adSource

    /**
     * Falls back to a decoded constant string when no interceptor exists.
     */
    val adSource: String
        get() = interceptor?.name ?: NativeDecoder.decode(byteArrayOf(), 187)

    /**
     * Resolved once on first read. A null result is cached too, so the registry is not asked again
     * later.
     */
    val interceptor: RouteInterceptor? by lazy {
        RouteRegistry.instance.navigateTo(Base64Decoder.decode(byteArrayOf(), 207)) as RouteInterceptor?
    }

    fun start(appInfo: AppInfo) {
        Log2.info(Base64Decoder.decode(byteArrayOf(), 2))

        val ad = interceptor
        if (ad != null && ad.isEnabled) {
            Log2.info(Base64Decoder.decode(byteArrayOf(), 32))
            resumeAd()
        } else {
            Log2.info(NativeDecoder.decode(byteArrayOf(), 161))
            SdkManager.instance.onReady()
        }
    }

    /**
     * A missing interceptor counts as not intercepting.
     */
    fun shouldIntercept(): Boolean = interceptor?.intercept() == true

    fun handleIntercept() {
        interceptor?.onStop()
    }

    fun resumeAd() {
        interceptor?.refresh()
    }

    fun destroyAd() {
        interceptor?.onStart()
    }

    fun stopAd() {
        interceptor?.onError()
    }
}
