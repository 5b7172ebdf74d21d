// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
// A load made after GDTAdSdk init and start answers the listener on the main thread with this plain banner (its slot
// id, no creative); a load before answers onNoAD.
package com.qq.e.ads.banner2;

public class UnifiedBannerView extends android.widget.FrameLayout {
  public final String posId;
  private final UnifiedBannerADListener listener;
  public UnifiedBannerView(android.content.Context p0) { this(p0, null, null); }
  public UnifiedBannerView(android.content.Context p0, String p1, UnifiedBannerADListener p2) { super(p0); posId = p1; listener = p2; }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public void loadAD() {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) listener.onADReceive();
      else listener.onNoAD(new com.qq.e.comm.util.AdError(com.qq.e.ads.splash.SplashAD.NOT_STARTED, "sdk not started"));
    });
  }
  public void destroy() { }
}
