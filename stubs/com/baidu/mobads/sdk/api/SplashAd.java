// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
// A load made after BDAdConfig init answers the listener on the main thread with this plain ad (its slot id, no
// creative); a load before answers the failure callback.
package com.baidu.mobads.sdk.api;

public class SplashAd {
  public final String adPlaceId;
  public final RequestParameters parameters;
  private final SplashInteractionListener listener;
  public SplashAd(android.content.Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
    this.adPlaceId = adPlaceId; this.parameters = parameters; this.listener = listener;
  }
  public String getECPMLevel() { return null; }
  public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, Object p1) { }
  public void destroy() { }
  public void load() {
    BDAdConfig.post(() -> {
      if (listener == null) return;
      if (!BDAdConfig.isInitialized()) { listener.onAdFailed("sdk not initialised"); return; }
      listener.onADLoaded();
      listener.onAdCacheSuccess();
    });
  }
  public void show(android.view.ViewGroup p0) { }
  /** Loads as load() does, the plain ad having nothing to show in the container. */
  public void loadAndShow(android.view.ViewGroup container) { load(); }
}
