// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
  public void getECPM() { }
  public int isAdEnable() { return 0; }
  public void showFullScreenVideoAd(android.app.Activity p0, com.kwad.sdk.api.KsVideoPlayConfig p1) { }
}
