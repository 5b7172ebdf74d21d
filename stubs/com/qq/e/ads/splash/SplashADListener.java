// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.splash;

public interface SplashADListener {
  void onADClicked();
  void onADDismissed();
  void onADExposure();
  void onADLoaded(long p0);
  void onADPresent();
  void onADTick(long p0);
  void onNoAD(com.qq.e.comm.util.AdError p0);
}
