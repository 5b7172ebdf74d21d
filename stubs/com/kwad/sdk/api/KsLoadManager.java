// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// The load calls and their listeners, as the SDK's own interstitial loader (com.kwad.components.ad.interstitial) calls them.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
  void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

  interface InterstitialAdListener {
    void onError(int code, String msg);

    void onRequestResult(int adNumber);

    void onInterstitialAdLoad(List<KsInterstitialAd> ads);
  }
}
