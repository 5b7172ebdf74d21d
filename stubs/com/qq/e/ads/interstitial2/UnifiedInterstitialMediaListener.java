// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialMediaListener {
  void onVideoComplete();
  void onVideoError(com.qq.e.comm.util.AdError p0);
  void onVideoInit();
  void onVideoLoading();
  void onVideoPageClose();
  void onVideoPageOpen();
  void onVideoPause();
  void onVideoReady(long p0);
  void onVideoStart();
}
