// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain interstitial ad: the slot id it was loaded for, no creative, no price (0); the bid price the app sets is kept.
package com.kwad.sdk.api;

public class KsInterstitialAd {
  public final long posId;
  private int bidEcpm;

  public KsInterstitialAd(long posId) { this.posId = posId; }

  public int getECPM() { return 0; }

  public void setBidEcpm(int ecpm) { bidEcpm = ecpm; }

  /** A plain ad has nothing to show. */
  public void showInterstitialAd(android.app.Activity activity, KsVideoPlayConfig config) { }
}
