// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
package com.kwad.sdk.api;

public class KsSplashScreenAd {
  private int bidEcpm;
  /** A plain ad has no price: 0. */
  public int getECPM() { return 0; }
  /** The bid price the app sets is kept. */
  public void setBidEcpm(int ecpm) { bidEcpm = ecpm; }
}
