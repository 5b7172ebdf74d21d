// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTNativeExpressAd {
  /** The request this plain ad was built from: its slot id, no creative. */
  public final AdSlot slot;
  final java.util.Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

  public TTNativeExpressAd(AdSlot slot) { this.slot = slot; }
  public java.util.Map<String, Object> getMediaExtraInfo() { return mediaExtraInfo; }
  public void setExpressInteractionListener(Object p0) { }
  public void render() { }
  public void setDislikeCallback(android.app.Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
  public void win(double p0) { }
  public void loss(double price, String reason, String winner) { }
  public void destroy() { }
  public static interface ExpressAdInteractionListener {
    void onAdClicked(android.view.View p0, int p1);
    void onAdShow(android.view.View p0, int p1);
    void onRenderFail(android.view.View p0, String p1, int p2);
    void onRenderSuccess(android.view.View p0, float p1, float p2);
  }
  public static interface AdInteractionListener extends ExpressAdInteractionListener {
    void onAdDismiss();
  }
  public static interface ExpressVideoAdListener {
    void onVideoLoad();
    void onVideoError(int errorCode, int extraCode);
    void onVideoAdStartPlay();
    void onVideoAdPaused();
    void onVideoAdContinuePlay();
    void onProgressUpdate(long current, long duration);
    void onVideoAdComplete();
    void onClickRetry();
  }
}
