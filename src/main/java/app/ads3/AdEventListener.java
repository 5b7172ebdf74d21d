package app.ads3;

import app.fonts.core.ads.lifecycle.AdBid;
import ads.core.lifecycle.AdListener;

public final class AdEventListener implements AdListener {
    @Override
    public void onAdLoaded(AdBid adBid) {
        AdListener.Checks.checkBid(adBid);
    }

    @Override
    public void onAdFailed(int i, String reason) {
        AdListener.Checks.checkReason(reason);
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
