// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// init marks the SDK ready; a load made after init answers the caller's listener on the main thread with a plain ad
// built from the AdSlot (its code id, no creative); a load before init answers the listener's error callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class TTAdSdk {
  public static final int ERROR_NOT_INIT = 4000;
  private static volatile boolean initSuccess;
  private static String appId;

  public static void init(Context context, String appId) {
    TTAdSdk.appId = appId;
    TTAppContextHolder.setContext(context);
    initSuccess = context != null;
  }

  public static boolean isInitSuccess() { return initSuccess; }

  public static TTAdManager getAdManager() { return context -> new Native(); }

  static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

  private static final class Native implements TTAdNative {
    private static final String NOT_INIT = "sdk not initialised";

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
      post(() -> { if (initSuccess) listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(slot))); else listener.onError(ERROR_NOT_INIT, NOT_INIT); });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
      post(() -> { if (initSuccess) listener.onNativeAdLoad(Collections.singletonList(new TTNativeAd(slot))); else listener.onError(ERROR_NOT_INIT, NOT_INIT); });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) { loadNativeExpressAd(slot, listener); }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
      post(() -> { if (initSuccess) listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(slot))); else listener.onError(ERROR_NOT_INIT, NOT_INIT); });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
      post(() -> {
        if (!initSuccess) { listener.onError(ERROR_NOT_INIT, NOT_INIT); return; }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
      });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
      post(() -> {
        if (!initSuccess) { listener.onError(ERROR_NOT_INIT, NOT_INIT); return; }
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
      });
    }

    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
      post(() -> {
        if (!initSuccess) { listener.onSplashLoadFail(new CSJAdError(ERROR_NOT_INIT, NOT_INIT)); return; }
        CSJSplashAd ad = new CSJSplashAd(slot);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
      });
    }
  }
}
