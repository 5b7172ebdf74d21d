// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
// A load made after BDAdConfig init answers the listener on the main thread with this plain ad (its slot id, no
// creative); a load before answers the failure callback.
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {
  public final String adPlaceId;
  private final RewardVideoAdListener listener;
  public RewardVideoAd(android.content.Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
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
  // A show plays the plain ad on the main thread: shown, reward verified, completed, closed.
  public void show() {
    BDAdConfig.post(() -> {
      if (listener == null) return;
      listener.onAdShow();
      listener.onRewardVerify(true);
      listener.playCompletion();
      listener.onAdClose(1f);
    });
  }
  public static interface RewardVideoAdListener {
    void onAdClick();
    void onAdClose(float p0);
    void onAdFailed(String p0);
    void onAdLoaded();
    void onAdShow();
    void onAdSkip(float p0);
    void onRewardVerify(boolean p0);
    void onVideoDownloadFailed();
    void onVideoDownloadSuccess();
    void playCompletion();
  }
}
