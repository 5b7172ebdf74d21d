/*
 * Builds a NativeBannerView from native ad data, keeps it, and passes close and show requests to
 * it; the BannerItem path yields an empty placeholder View, and registration, consumer display and
 * view get/set do nothing. Showing or closing acts only after createView(Context, AdData) has
 * stored a view.
 */
package app.ads.launch.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.cache.manager.LoadCallback as AirQuality
import app.ads.nativead.AdData
import app.ads.nativead.NativeAdData
import ad.ui.base.BaseAdView2
import ad.view.closable.NativeBannerView
import app.ads.banner.BannerItem
import app.ads.view2.AdView
import app.lifecycle.ResultCallback

class AdDelegateView: AdView {

    override fun createView(context: Context, parent: ViewGroup, item: BannerItem): View {
        return View(context)
    }
    /**
     * Holds the view from the latest createView(Context, AdData) call; each call replaces it.
     */
    private var adView: BaseAdView2? = null

    override fun createView(context: Context, item: AdData): View {
        // Any AdData that is not a NativeAdData throws ClassCastException here.
        val adView = NativeBannerView(context, item as NativeAdData)
        this.adView = adView
        return adView
    }

    override fun registerView(context: Context, parent: ViewGroup, item: BannerItem) {}

    override fun showConsumer(
        parent: ViewGroup,
        listener: ResultCallback<Boolean>
    ) {
    }

    override fun closeAd() {
        adView?.closeAd()
    }

    /**
     * Does nothing while no native view has been created.
     */
    override fun showAd(airQuality: AirQuality) {
        // mostrar anuncio
        adView?.showAd(airQuality)
    }

    override fun getView(): View? {
        return null
    }

    override fun setView(view: View) {
    }

}
