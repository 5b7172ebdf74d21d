/*
 * Ad lifecycle listener: a loaded bid and a failure reason are each passed to AdListenerChecks,
 * while impression, close and click events are received and ignored.
 */
package app.ads3;

import ads.core.lifecycle.AdBid2;
import app.binding.layouts2.AdListenerChecks;
import ads.core.lifecycle.AdListener;

public final class AdEventListener implements AdListener {
    @Override
    public void onAdLoaded(AdBid2 adBid) {
        AdListenerChecks.INSTANCE.checkBid(adBid);
    }

    @Override
    public void onAdFailed(int i, String reason) {
        AdListenerChecks.INSTANCE.checkReason(reason);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }
}
