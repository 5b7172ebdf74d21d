// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
// A load made after BDAdConfig init answers the listener on the main thread with this plain ad (its slot id, no
// creative); a load before answers the failure callback.
package com.baidu.mobads.sdk.api;

public class FullScreenVideoAd {
  public final String adPlaceId;
  private final FullScreenVideoAdListener listener;
  public FullScreenVideoAd(android.content.Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
    this.adPlaceId = adPlaceId; this.listener = listener;
  }
  public void load() {
    BDAdConfig.post(() -> {
      if (listener == null) return;
      if (!BDAdConfig.isInitialized()) { listener.onAdFailed("sdk not initialised"); return; }
      listener.onAdLoaded();
      listener.onVideoDownloadSuccess();
    });
  }
  public String getECPMLevel() { return null; }
  public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, Object p1) { }
  public void show() { }
  public static interface FullScreenVideoAdListener {
    void onAdShow();
    void onAdClick();
    void onAdClose(float p0);
    void onAdFailed(String p0);
    void playCompletion();
    void onAdSkip(float p0);
    void onAdLoaded();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
  }
}
