// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public interface NativeExpressMediaListener {
  void onVideoCached(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoError(com.qq.e.ads.nativ.NativeExpressADView p0, com.qq.e.comm.util.AdError p1);
  void onVideoInit(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoLoading(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoPageOpen(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoReady(com.qq.e.ads.nativ.NativeExpressADView p0, long p1);
  void onVideoStart(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoPause(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoComplete(com.qq.e.ads.nativ.NativeExpressADView p0);
  void onVideoPageClose(com.qq.e.ads.nativ.NativeExpressADView p0);
}
