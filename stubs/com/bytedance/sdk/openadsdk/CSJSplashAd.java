// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class CSJSplashAd {
  public boolean getMediaExtraInfo() { return false; }
  public void getInteractionType() { }
  public android.view.View getSplashView() { return null; }
  public void win(double p0) { }
  public void setSplashAdListener(com.baidu.mobads.sdk.api.SplashInteractionListener p0) { }
  public static interface SplashAdListener {
    void onSplashAdShow(com.bytedance.sdk.openadsdk.CSJSplashAd p0);
    void onSplashAdClick(com.bytedance.sdk.openadsdk.CSJSplashAd p0);
    void onSplashAdClose(com.bytedance.sdk.openadsdk.CSJSplashAd p0, int p1);
  }
}
