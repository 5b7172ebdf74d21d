// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The interstitial's reports: the SDK server is not reached, so nothing is sent.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class InterstitialReporter {
    private static final InterstitialReporter INSTANCE = new InterstitialReporter();

    public static InterstitialReporter getInstance() {
        return INSTANCE;
    }

    public void reportRequest(long posId) {
    }

    public void reportError(int errorCode, String errorMsg, long posId) {
    }

    public void reportFirstAd(AdTemplate adTemplate, boolean fromCache) {
    }

    public void reportLoaded(AdTemplate adTemplate, boolean fromCache) {
    }
}
