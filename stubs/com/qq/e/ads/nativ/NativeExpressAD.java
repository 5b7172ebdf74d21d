// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
// A load made after GDTAdSdk init and start answers the listener on the main thread with this plain ad (its slot id,
// no creative); a load before answers onNoAD.
package com.qq.e.ads.nativ;

public class NativeExpressAD {
  private final android.content.Context context;
  public final String posId;
  private final NativeExpressADListener listener;
  public NativeExpressAD(android.content.Context p0, com.qq.e.ads.nativ.ADSize p1, String p2, NativeExpressADListener p3) { context = p0; posId = p2; listener = p3; }
  public void setVideoOption(com.qq.e.ads.cfg.VideoOption p0) { }
  public void setMinVideoDuration(int p0) { }
  public void setMaxVideoDuration(int p0) { }
  public void loadAD(int p0) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (!com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) { listener.onNoAD(new com.qq.e.comm.util.AdError(com.qq.e.ads.splash.SplashAD.NOT_STARTED, "sdk not started")); return; }
      java.util.List<com.qq.e.ads.nativ.NativeExpressADView> views = new java.util.ArrayList<>();
      for (int i = 0; i < Math.max(1, p0); i++) views.add(new com.qq.e.ads.nativ.NativeExpressADView(context));
      listener.onADLoaded(views);
    });
  }
  public static interface NativeExpressADListener {
    void onRenderSuccess(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onNoAD(com.qq.e.comm.util.AdError p0);
    void onRenderFail(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeExpressADView> p0);
    void onADExposure(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADClicked(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADLeftApplication(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADClosed(com.qq.e.ads.nativ.NativeExpressADView p0);
  }
}
