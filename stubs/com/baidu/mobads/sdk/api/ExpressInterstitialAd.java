// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class ExpressInterstitialAd {
  public String getECPMLevel() { return null; }
  public void setLoadListener(com.baidu.mobads.sdk.api.ExpressInterstitialListener p0) { }
  public void load() { }
  public void show(android.app.Activity p0) { }
}
