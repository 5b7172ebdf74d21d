package app.ads.nativead.view

import ad.cache.manager.AdItem
import app.filter.tags.ResourceInfo

/**
 * A loaded ad ([adSlot]) kept for its slot entry ([placement]): AdCache holds these per placement until a task
 * takes one (AdLoader.setListener) and puts it on view.
 */
class NativeAdItem(val placement: ResourceInfo, val adSlot: AdItem) {

    private var visible = false

    // The ad's id and price, as the queue's log lines and AdCache's choice of the best entry read them
    val width: Int get() = adSlot.id
    val height: Int get() = adSlot.price

    /** Whether the ad can still be shown (not failed, expired, closed or released). */
    fun isAdAvailable(): Boolean = adSlot.isEnabled()

    /** Whether the ad has been handed to a view: AdCache gives it out only once. */
    fun isVideoAd(): Boolean = visible

    fun setAdVisibility(visible: Boolean) {
        this.visible = visible
    }

    fun destroy() {
        adSlot.destroy()
    }
}
