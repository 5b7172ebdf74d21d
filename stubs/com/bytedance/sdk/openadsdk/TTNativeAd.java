// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTNativeAd {
  /** The request this plain ad was built from: its slot id, no creative. */
  public final AdSlot slot;
  final java.util.Map<String, Object> mediaExtraInfo = new java.util.HashMap<>();

  public TTNativeAd(AdSlot slot) { this.slot = slot; }
  public java.util.Map<String,Object> getMediaExtraInfo() { return mediaExtraInfo; }
  public android.graphics.Bitmap getAdLogo() { return null; }
  public String getTitle() { return ""; }
  public String getDescription() { return ""; }
  public String getButtonText() { return ""; }
  public TTImage getIcon() { return null; }
  public java.util.List<TTImage> getImageList() { return new java.util.ArrayList<>(); }
  public void win(double price) { }
  public void loss(double price, String reason, String winner) { }
  // The dislike dialog: showing it tells its callback that it is shown (no reasons to pick from).
  public TTAdDislike getDislikeDialog(android.app.Activity activity) {
    return new TTAdDislike() {
      private DislikeInteractionCallback callback;
      @Override public void showDislikeDialog() { if (callback != null) callback.onShow(); }
      @Override public void setDislikeInteractionCallback(DislikeInteractionCallback callback) { this.callback = callback; }
    };
  }
  public void registerViewForInteraction(android.view.ViewGroup p0, android.view.View p1, AdInteractionListener p2) { }
  public void registerViewForInteraction(android.view.ViewGroup p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, AdInteractionListener p3) { }
  public static interface AdInteractionListener {
    void onAdClicked(android.view.View p0, com.bytedance.sdk.openadsdk.TTNativeAd p1);
    void onAdCreativeClick(android.view.View p0, com.bytedance.sdk.openadsdk.TTNativeAd p1);
    void onAdShow(com.bytedance.sdk.openadsdk.TTNativeAd p0);
  }
  public static interface ExpressRenderListener {
    void onRenderSuccess(android.view.View view, float width, float height, boolean isExpress);
  }
}
