package app.camera.settings.brightness;

import ads.core.lifecycle.AdBid2;
import app.main.common.ads.lifecycle.AdListener;

public final class AdReporter implements AdListener {

    @Override
    public void onAdLoaded(AdBid2 bid) {
        AdListener.Checks.checkBid(bid);
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdFailed(int error, String reason) {
        AdListener.Checks.checkReason(reason);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }
}
