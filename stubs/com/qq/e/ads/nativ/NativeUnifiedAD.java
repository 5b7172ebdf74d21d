// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
// A load made after GDTAdSdk init and start answers the listener on the main thread with this plain ad (its slot id,
// no creative); a load before answers onNoAD.
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
  public final String posId;
  private final com.qq.e.ads.nativ.NativeADUnifiedListener listener;
  public NativeUnifiedAD(android.content.Context p0, String p1, com.qq.e.ads.nativ.NativeADUnifiedListener p2) { posId = p1; listener = p2; }
  public void loadData(int p0) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (!com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) { listener.onNoAD(new com.qq.e.comm.util.AdError(com.qq.e.ads.splash.SplashAD.NOT_STARTED, "sdk not started")); return; }
      java.util.List<com.qq.e.ads.nativ.NativeUnifiedADData> ads = new java.util.ArrayList<>();
      for (int i = 0; i < Math.max(1, p0); i++) ads.add(new com.qq.e.ads.nativ.NativeUnifiedADData(posId));
      listener.onADLoaded(ads);
    });
  }
  public void setMinVideoDuration(int p0) { }
  public void setMaxVideoDuration(int p0) { }
}
