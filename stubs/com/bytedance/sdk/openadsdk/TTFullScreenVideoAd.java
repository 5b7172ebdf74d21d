// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
  /** The request this plain ad was built from: its slot id, no creative. */
  public final AdSlot slot;
  final java.util.Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

  public TTFullScreenVideoAd(AdSlot slot) { this.slot = slot; }
  public java.util.Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }
  public void loss(double p0, String p1, String p2) { }
  public void win(double p0) { }
  private FullScreenVideoAdInteractionListener listener;

  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }
  // A show plays the plain ad on the main thread: shown, completed, closed.
  public void showFullScreenVideoAd(android.app.Activity p0) {
    TTAdSdk.post(() -> {
      FullScreenVideoAdInteractionListener l = listener;
      if (l == null) return;
      l.onAdShow();
      l.onVideoComplete();
      l.onAdClose();
    });
  }
  public static interface FullScreenVideoAdInteractionListener {
    void onAdClose();
    void onAdShow();
    void onAdVideoBarClick();
    void onSkippedVideo();
    void onVideoComplete();
  }
}
