// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class SplashAd {
  public String getECPMLevel() { return null; }
  public void destroy() { }
  public void load() { }
  public void show(android.view.ViewGroup p0) { }
}
