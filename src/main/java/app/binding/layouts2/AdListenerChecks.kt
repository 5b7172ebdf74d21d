package app.binding.layouts2

import ads.core.lifecycle.AdBid2

/** The banner listener's argument checks: a loaded ad comes with its bid, a failed load with its reason. */
object AdListenerChecks {
    fun checkBid(bid: AdBid2?) {
        checkNotNull(bid)
    }

    fun checkReason(reason: String?) {
        checkNotNull(reason)
    }
}
