// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
  /** The request this plain ad was built from: its slot id, no creative. */
  public final AdSlot slot;
  final java.util.Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

  public TTRewardVideoAd(AdSlot slot) { this.slot = slot; }
  private RewardAdInteractionListener listener;

  public java.util.Map<String,Object> getMediaExtraInfo() { return mediaExtraInfo; }
  public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }
  // A show plays the plain ad on the main thread: shown, reward verified, completed, closed.
  public void showRewardVideoAd(android.app.Activity activity) {
    TTAdSdk.post(() -> {
      RewardAdInteractionListener l = listener;
      if (l == null) return;
      l.onAdShow();
      l.onRewardVerify(true, 0, "", 0, "");
      l.onVideoComplete();
      l.onAdClose();
    });
  }
  public void setRewardPlayAgainInteractionListener(Object p0) { }
  public void loss(double p0, String p1, Object p2) { }
  public int getInteractionType() { return 0; }
  public void win(double p0) { }
  public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) { }
  public static interface RewardAdInteractionListener {
    void onAdShow();
    void onAdVideoBarClick();
    void onAdClose();
    void onVideoComplete();
    void onVideoError();
    void onSkippedVideo();
    void onRewardVerify(boolean p0, int p1, String p2, int p3, String p4);
    void onRewardArrived(boolean p0, int p1, android.os.Bundle p2);
  }
}
