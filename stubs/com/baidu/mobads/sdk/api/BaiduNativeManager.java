// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
// A load made after BDAdConfig init answers the listener on the main thread with this plain ad (its slot id, no
// creative); a load before answers the failure callback.
package com.baidu.mobads.sdk.api;

public class BaiduNativeManager {
  public final String adPlaceId;
  public BaiduNativeManager(android.content.Context context, String adPlaceId) { this.adPlaceId = adPlaceId; }
  public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
    BDAdConfig.post(() -> {
      if (!BDAdConfig.isInitialized()) { listener.onNativeFail(ExpressInterstitialAd.NOT_INITIALISED, "sdk not initialised", null); return; }
      listener.onNativeLoad(java.util.Collections.singletonList(new NativeResponse(adPlaceId)));
    });
  }
  public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
    BDAdConfig.post(() -> {
      if (!BDAdConfig.isInitialized()) { listener.onNativeFail(ExpressInterstitialAd.NOT_INITIALISED, "sdk not initialised", null); return; }
      listener.onNativeLoad(java.util.Collections.singletonList(new ExpressResponse(adPlaceId)));
    });
  }
  public static interface ExpressAdListener {
    void onVideoDownloadFailed();
    void onVideoDownloadSuccess();
    void onLpClosed();
    void onNativeFail(int p0, String p1, com.baidu.mobads.sdk.api.ExpressResponse p2);
    void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.ExpressResponse> p0);
    void onNoAd(int p0, String p1, com.baidu.mobads.sdk.api.ExpressResponse p2);
  }
  public static interface FeedAdListener {
    void onLpClosed();
    void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.NativeResponse> p0);
    void onNativeFail(int p0, String p1, com.baidu.mobads.sdk.api.NativeResponse p2);
    void onNoAd(int p0, String p1, com.baidu.mobads.sdk.api.NativeResponse p2);
    void onVideoDownloadFailed();
    void onVideoDownloadSuccess();
  }
}
