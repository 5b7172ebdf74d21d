// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The SDK's landing page of an ad. The ad service is not rebuilt: no page opens (the ad has no landing page).
package com.kwad.components.core.page;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdWebViewActivityProxy {
    private AdWebViewActivityProxy() {
    }

    public static void launch(Context context, AdTemplate adTemplate) {
    }
}
