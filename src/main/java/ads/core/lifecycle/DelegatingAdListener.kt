/*
 * Forwards every event to the wrapped listener. For loads, failures and closes, it first records
 * in the shared state whether an ad is loaded, so the lifecycle observer can skip reloading.
 */
package ads.core.lifecycle

class DelegatingAdListener(
    private val state: AboutBindingImpl,
    private val delegate: AdListener
) : AdListener {

    override fun onAdLoaded(price: AdBid2) {
        super.onAdLoaded(price)
        state.loaded = true
        delegate.onAdLoaded(price)
    }

    override fun onAdFailed(code: Int, reason: String) {
        super.onAdFailed(code, reason)
        state.loaded = false
        delegate.onAdFailed(code, reason)
    }

    override fun onAdImpression() {
        delegate.onAdImpression()
    }

    override fun onAdClicked() {
        delegate.onAdClicked()
    }

    /**
     * Clearing the flag makes the next resume load a new ad.
     */
    override fun onAdClosed() {
        state.loaded = false
        delegate.onAdClosed()
    }
}
