// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The interstitial ad that the SDK's loader hands to the app: a plain ad of the scene's slot (no creative) over
// the ad result it was made from.
package com.kwad.components.ad.interstitial;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.internal.api.SceneImpl;

public class InterstitialAdWrapper extends KsInterstitialAd {
    public final AdResultData adResultData;

    public InterstitialAdWrapper(SceneImpl scene, AdResultData adResultData) {
        super(scene.getPosId());
        this.adResultData = adResultData;
    }
}
