// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Whether an ad template is marked for real-time reports: no template carries that mark in the stand-in.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdHelper {
    private AdHelper() {
    }

    public static boolean isRealtime(AdTemplate adTemplate) {
        return false;
    }
}
