// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
  void onADClicked();
  void onADClosed();
  void onADExposure();
  void onADLeftApplication();
  void onADOpened();
  void onADReceive();
  void onNoAD(com.qq.e.comm.util.AdError p0);
  void onRenderFail();
  void onRenderSuccess();
  void onVideoCached();
}
