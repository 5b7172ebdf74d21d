// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): the banner listener as app.ads.splash3.BannerAdManager uses it.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
  void onNoAD(com.qq.e.comm.util.AdError p0);
  void onADReceive();
  void onADExposure();
  void onADClosed();
  void onADClicked();
  void onADLeftApplication();
}
