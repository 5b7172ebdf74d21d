// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public interface NativeADMediaListener {
  void onVideoStop();
  void onVideoClicked();
  void onVideoInit();
  void onVideoLoading();
  void onVideoReady();
  void onVideoLoaded(int p0);
  void onVideoError(com.qq.e.comm.util.AdError p0);
  void onVideoStart();
  void onVideoPause();
  void onVideoResume();
  void onVideoCompleted();
}
