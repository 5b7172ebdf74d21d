// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
// A load made after BDAdConfig init answers the listener on the main thread with this plain ad (its slot id, no
// creative); a load before answers the failure callback.
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd {
  public static final int NOT_INITIALISED = -1;
  public final String adPlaceId;
  private ExpressInterstitialListener listener;
  public ExpressInterstitialAd(android.content.Context context, String adPlaceId) { this.adPlaceId = adPlaceId; }
  public String getECPMLevel() { return null; }
  public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, Object p1) { }
  public void setLoadListener(com.baidu.mobads.sdk.api.ExpressInterstitialListener p0) { listener = p0; }
  public void load() {
    BDAdConfig.post(() -> {
      if (listener == null) return;
      if (!BDAdConfig.isInitialized()) { listener.onAdFailed(NOT_INITIALISED, "sdk not initialised"); return; }
      listener.onADLoaded();
      listener.onAdCacheSuccess();
    });
  }
  // A show plays the plain ad on the main thread: exposed, closed.
  public void show(android.app.Activity p0) {
    BDAdConfig.post(() -> {
      if (listener == null) return;
      listener.onADExposed();
      listener.onAdClose();
    });
  }
}
