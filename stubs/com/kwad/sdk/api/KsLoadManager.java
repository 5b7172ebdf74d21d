// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// The load calls and their listeners, as the SDK's own interstitial loader and the app's Kuaishou adapter call them.
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
  void loadInterstitialAd(KsScene scene, InterstitialAdListener listener);

  void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

  void loadNativeAd(KsScene scene, NativeAdListener listener);

  void loadDrawAd(KsScene scene, DrawAdListener listener);

  void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener);

  void loadConfigFeedAd(KsScene scene, FeedAdListener listener);

  void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener);

  /** The error callback every load listener has. */
  interface ErrorListener {
    void onError(int code, String msg);
  }

  interface InterstitialAdListener extends ErrorListener {
    void onRequestResult(int adNumber);

    void onInterstitialAdLoad(List<KsInterstitialAd> ads);
  }

  interface SplashScreenAdListener extends ErrorListener {
    void onRequestResult(int adNumber);

    void onSplashScreenAdLoad(KsSplashScreenAd ad);
  }

  interface NativeAdListener extends ErrorListener {
    void onNativeAdLoad(List<KsNativeAd> ads);
  }

  interface DrawAdListener extends ErrorListener {
    void onDrawAdLoad(List<KsDrawAd> ads);
  }

  interface RewardVideoAdListener extends ErrorListener {
    void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
  }

  interface FeedAdListener extends ErrorListener {
    void onFeedAdLoad(List<KsFeedAd> ads);
  }

  interface FullScreenVideoAdListener extends ErrorListener {
    void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
  }
}
