// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
  /** The request this plain ad was built from: its slot id, no creative. */
  public final AdSlot slot;
  final java.util.Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

  public TTFeedAd(AdSlot slot) { this.slot = slot; }
  public java.util.Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }
  public android.graphics.Bitmap getAdLogo() { return null; }
  public String getTitle() { return ""; }
  public String getDescription() { return ""; }
  public String getButtonText() { return ""; }
  public TTImage getIcon() { return null; }
  public java.util.List<TTImage> getImageList() { return new java.util.ArrayList<>(); }
  public int getImageMode() { return 0; }
  public android.view.View getAdView() { return null; }
  public void setVideoAdListener(Object p0) { }
  public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) { }
  public void destroy() { }
  public void registerViewForInteraction(android.view.ViewGroup p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, Object p3) { }
  public static interface VideoAdListener {
    void onVideoLoad(com.bytedance.sdk.openadsdk.TTFeedAd p0);
    void onVideoError(int p0, int p1);
    void onVideoAdStartPlay(com.bytedance.sdk.openadsdk.TTFeedAd p0);
    void onVideoAdPaused(com.bytedance.sdk.openadsdk.TTFeedAd p0);
    void onVideoAdContinuePlay(com.bytedance.sdk.openadsdk.TTFeedAd p0);
    void onProgressUpdate(long p0, long p1);
    void onVideoAdComplete(com.bytedance.sdk.openadsdk.TTFeedAd p0);
  }
}
