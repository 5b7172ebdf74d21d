// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class CSJSplashAd {
  /** The request this plain ad was built from: its slot id, no creative. */
  public final AdSlot slot;
  final java.util.Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

  public CSJSplashAd(AdSlot slot) { this.slot = slot; }
  public java.util.Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }
  public int getInteractionType() { return 0; }
  public android.view.View getSplashView() { return null; }
  public void win(double p0) { }
  public void loss(double price, String reason, String winner) { }
  public void setSplashAdListener(SplashAdListener p0) { }
  public static interface SplashAdListener {
    void onSplashAdShow(com.bytedance.sdk.openadsdk.CSJSplashAd p0);
    void onSplashAdClick(com.bytedance.sdk.openadsdk.CSJSplashAd p0);
    void onSplashAdClose(com.bytedance.sdk.openadsdk.CSJSplashAd p0, int p1);
  }
  public static interface SplashCardListener {
    void onSplashCardReadyToShow(com.bytedance.sdk.openadsdk.CSJSplashAd ad);
    void onSplashCardClick();
    void onSplashCardClose();
  }
  public static interface SplashClickEyeListener {
    void onSplashClickEyeReadyToShow(com.bytedance.sdk.openadsdk.CSJSplashAd ad);
    void onSplashClickEyeClick();
    void onSplashClickEyeClose();
  }
}
