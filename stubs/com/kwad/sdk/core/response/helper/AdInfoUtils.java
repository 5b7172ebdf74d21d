// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// An ad template's first ad (an empty ad when it holds none).
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoUtils {
    private AdInfoUtils() {
    }

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        if (adTemplate.adInfoList == null || adTemplate.adInfoList.isEmpty()) {
            return new AdInfo();
        }
        return adTemplate.adInfoList.get(0);
    }
}
