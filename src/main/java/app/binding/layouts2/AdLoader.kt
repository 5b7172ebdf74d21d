/*
 * Starts a banner ad load for a container view through AdLifecycleManager, tied to the given
 * lifecycle and using the manager's shared session id and primary label; the caller's callback
 * runs only after a bid arrives and has been passed to AdListenerChecks.checkBid.
 */
@file:JvmName("AdLoader")

package app.binding.layouts2

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import ads.core.lifecycle.AdBid2
import ads.core.lifecycle.AdLifecycleManager
import ads.core.lifecycle.AdListener
import ads.core.lifecycle.ViewActivityProvider

fun loadBannerAd(lifecycle: Lifecycle, containerView: ViewGroup, slot: Int, onAdLoaded: () -> Unit) {
    AdLifecycleManager.bindAd(
        lifecycle, AdLifecycleManager.sessionId, AdLifecycleManager.primaryLabel,
        ViewActivityProvider(containerView), slot,
        object :
            AdListener {
            override fun onAdLoaded(bid: AdBid2) {
                AdListenerChecks.checkBid(bid)
                onAdLoaded()
            }

            // A failure only hands the message to AdListenerChecks, so the caller's callback never
            // runs.
            override fun onAdFailed(code: Int, msg: String) {
                AdListenerChecks.checkReason(msg)
            }

            override fun onAdImpression() {}
            override fun onAdClicked() {}
            override fun onAdClosed() {}
        }
    )
}
