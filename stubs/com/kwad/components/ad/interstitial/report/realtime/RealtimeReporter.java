// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The interstitial's real-time reports: the SDK server is not reached, so nothing is sent.
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RealtimeReporter {
    private RealtimeReporter() {
    }

    public static void begin() {
    }

    public static void reportTemplate(AdTemplate adTemplate) {
    }

    public static void reportError(ErrorCodes error) {
    }

    public static void reportFailure(String msg, AdTemplate adTemplate) {
    }
}
