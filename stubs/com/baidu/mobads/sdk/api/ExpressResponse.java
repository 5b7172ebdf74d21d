// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class ExpressResponse {
  public final String adPlaceId;
  public ExpressResponse(String adPlaceId) { this.adPlaceId = adPlaceId; }
  public String getECPMLevel() { return ""; }
  public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, Object p1) { }
  public void setAdDislikeListener(Object p0) { }
  public android.view.View getExpressAdView() { return null; }
  public void setInteractionListener(Object p0) { }
  public void render() { }
  public static interface ExpressDislikeListener {
    void onDislikeItemClick(String p0);
    void onDislikeWindowClose();
    void onDislikeWindowShow();
  }
  public static interface ExpressInteractionListener {
    void onAdClick();
    void onAdExposed();
    void onAdRenderFail(android.view.View p0, String p1, int p2);
    void onAdRenderSuccess(android.view.View p0, float p1, float p2);
    void onAdUnionClick();
  }
}
