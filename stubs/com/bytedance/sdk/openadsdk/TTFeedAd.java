// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {
  public TTFeedAd(AdSlot slot) { super(slot); }
  public int getImageMode() { return 0; }
  public android.view.View getAdView() { return null; }
  public void setVideoAdListener(Object p0) { }
  public void setDownloadListener(com.bytedance.sdk.openadsdk.TTAppDownloadListener p0) { }
  public void destroy() { }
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
