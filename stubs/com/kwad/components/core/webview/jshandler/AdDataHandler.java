// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// AdData: the ad result that the reward page's AdResultHandler sends, a JSON model holding the result data. No
// adapter of the tree serves it, so it writes an empty object (JsonConverters).
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdResultData;

public final class AdDataHandler {
    private AdDataHandler() {
    }

    public static final class AdData implements JsonModel {
        public final AdResultData adResultData;

        public AdData(AdResultData adResultData) {
            this.adResultData = adResultData;
        }
    }
}
