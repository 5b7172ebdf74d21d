// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public class TTNativeExpressAd {
  public boolean getMediaExtraInfo() { return false; }
  public void setExpressInteractionListener(Object p0) { }
  public void render() { }
  public void win(double p0) { }
  public static interface ExpressAdInteractionListener {
    void onAdClicked(android.view.View p0, int p1);
    void onAdShow(android.view.View p0, int p1);
    void onRenderFail(android.view.View p0, String p1, int p2);
    void onRenderSuccess(android.view.View p0, float p1, float p2);
  }
}
