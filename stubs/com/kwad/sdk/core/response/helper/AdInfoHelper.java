// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Readings of an ad: the url of its first material (what the interstitial preloader caches; null without material).
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    private AdInfoHelper() {
    }

    public static String getDownloadUrl(AdInfo adInfo) {
        AdInfo.AdMaterialInfo material = adInfo.adMaterialInfo;
        if (material == null || material.materialFeatureList == null || material.materialFeatureList.isEmpty()) {
            return null;
        }
        return material.materialFeatureList.get(0).materialUrl;
    }
}
