// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// init marks the SDK ready (an app id is needed); the load manager answers loads on the main thread: after init with a
// plain ad built from the scene (its slot id, no creative), before init with the listener's error callback.
// The interstitial load is the SDK's own loader (com.kwad.components.ad.interstitial.InterstitialAdLoader).
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class KsAdSDK {
  public static final int ERROR_NOT_INIT = 40000;
  private static volatile boolean inited;
  private static Context appContext;

  public static boolean init(Context context, String appId) {
    inited = context != null && appId != null && !appId.isEmpty();
    if (inited) appContext = context.getApplicationContext();
    return inited;
  }

  public static boolean isInited() { return inited; }

  public static Context getContext() { return appContext; }

  /** Runs the load's answer on the main thread: the error callback before init, else the load callback. */
  private static void answer(KsLoadManager.ErrorListener listener, Runnable loaded) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!inited) {
        listener.onError(ERROR_NOT_INIT, "sdk not initialised");
        return;
      }
      loaded.run();
    });
  }

  public static KsLoadManager getLoadManager() {
    return new KsLoadManager() {
      @Override
      public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        com.kwad.components.ad.interstitial.InterstitialAdLoader.loadInterstitialAd(scene, listener);
      }

      @Override
      public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(listener, () -> {
          listener.onRequestResult(1);
          listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
        });
      }

      @Override
      public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(listener, () -> listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd(scene.getPosId()))));
      }

      @Override
      public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(listener, () -> listener.onDrawAdLoad(Collections.singletonList(new KsDrawAd(scene.getPosId()))));
      }

      @Override
      public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(listener, () -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd(scene.getPosId()))));
      }

      @Override
      public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(listener, () -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd(scene.getPosId()))));
      }

      @Override
      public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(listener, () -> listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd(scene.getPosId()))));
      }
    };
  }

  /** Posts a call of an ad's listener on the main thread (the plain ads' show). */
  static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
