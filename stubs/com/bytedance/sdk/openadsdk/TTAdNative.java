// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
  void loadFeedAd(AdSlot slot, FeedAdListener listener);
  void loadNativeAd(AdSlot slot, NativeAdListener listener);
  void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener);
  void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener);
  void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener);
  void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);
  void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout);
  public static interface CSJSplashAdListener {
    void onSplashLoadSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd p0);
    void onSplashLoadFail(com.bytedance.sdk.openadsdk.CSJAdError p0);
    void onSplashRenderSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd p0);
    void onSplashRenderFail(com.bytedance.sdk.openadsdk.CSJSplashAd p0, com.bytedance.sdk.openadsdk.CSJAdError p1);
  }
  public static interface FeedAdListener {
    void onFeedAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTFeedAd> p0);
    void onError(int p0, String p1);
  }
  public static interface FullScreenVideoAdListener {
    void onError(int p0, String p1);
    void onFullScreenVideoAdLoad(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd p0);
    void onFullScreenVideoCached();
    void onFullScreenVideoCached(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd p0);
  }
  public static interface NativeAdListener {
    void onError(int p0, String p1);
    void onNativeAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTNativeAd> p0);
  }
  public static interface NativeExpressAdListener {
    void onNativeExpressAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTNativeExpressAd> p0);
    void onError(int p0, String p1);
  }
  public static interface RewardVideoAdListener {
    void onError(int p0, String p1);
    void onRewardVideoCached();
    void onRewardVideoCached(com.bytedance.sdk.openadsdk.TTRewardVideoAd p0);
    void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd p0);
  }
}
