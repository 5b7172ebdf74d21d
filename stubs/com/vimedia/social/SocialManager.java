// Stand-in for the vimedia social SDK (com.vimedia.social; not served by the registry): only what ad.cache.SdkInitializer
// calls. No social platform runs here; the manager keeps the WeChat config callback it is handed.
package com.vimedia.social;

public class SocialManager {
  private static final SocialManager INSTANCE = new SocialManager();
  private WxConfigCallback wxConfigCallback;
  public static SocialManager getInstance() { return INSTANCE; }
  public void registerWxConfigCallback(WxConfigCallback callback) { wxConfigCallback = callback; }
}
