// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class NativeResponse {
  public final String adPlaceId;
  public NativeResponse(String adPlaceId) { this.adPlaceId = adPlaceId; }
  public String getECPMLevel() { return null; }
  public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, Object p1) { }
  public String getDesc() { return ""; }
  public String getTitle() { return ""; }
  public String getIconUrl() { return ""; }
  public String getImageUrl() { return ""; }
  public java.util.List<String> getMultiPicUrls() { return new java.util.ArrayList<>(); }
  public String getVideoUrl() { return null; }
  public boolean isNeedDownloadApp() { return false; }
  public android.view.View renderShakeView(int p0, int p1, com.baidu.mobads.sdk.api.NativeResponse.AdShakeViewListener p2) { return null; }
  public void registerViewForInteraction(android.view.View p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener p3) { }
  public static interface AdInteractionListener {
    void onADExposed();
    void onADExposureFailed(int p0);
    void onADStatusChanged();
    void onAdClick();
    void onAdUnionClick();
  }
  public static interface AdShakeViewListener {
    void onDismiss();
  }
}
