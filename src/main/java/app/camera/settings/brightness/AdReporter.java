/*
 * Ad listener that acts on no event. The loaded and failed callbacks only reject null arguments
 * with NullPointerException, and the impression, click and close callbacks do nothing.
 */
package app.camera.settings.brightness;

import ads.core.lifecycle.AdBid2;
import ads.core.lifecycle.AdListener;

import java.util.Objects;

public final class AdReporter implements AdListener {

    @Override
    public void onAdLoaded(AdBid2 bid) {
        Objects.requireNonNull(bid);
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdFailed(int error, String reason) {
        Objects.requireNonNull(reason);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }
}
