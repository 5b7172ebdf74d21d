/*
 * Ad event callbacks; the two load outcomes do nothing by default.
 */
package ads.core.lifecycle

interface AdListener {

    fun onAdLoaded(price: AdBid2) {}
    fun onAdFailed(code: Int, reason: String) {}

    fun onAdImpression()
    fun onAdClicked()
    fun onAdClosed()
}
