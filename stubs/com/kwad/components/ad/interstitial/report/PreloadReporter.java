// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The interstitial preload's reports: the SDK server is not reached, so nothing is sent.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class PreloadReporter {
    private static final PreloadReporter INSTANCE = new PreloadReporter();

    public static PreloadReporter getInstance() {
        return INSTANCE;
    }

    public void reportStart(AdTemplate adTemplate) {
    }

    public void reportFailure(AdTemplate adTemplate, String msg) {
    }
}
