// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
// A load made after GDTAdSdk init and start answers the listener on the main thread with this plain ad (its slot id,
// no creative); a load before answers onNoAD.
package com.qq.e.ads.splash;

public class SplashAD {
  public void showAd(android.view.ViewGroup p0) { }
  public String getApkInfoUrl() { return null; }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void fetchAdOnly() {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) listener.onADLoaded(android.os.SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
      else listener.onNoAD(new com.qq.e.comm.util.AdError(NOT_STARTED, "sdk not started"));
    });
  }
  // Fetches and shows in the container: after start the plain ad is loaded, presented and exposed; before, onNoAD.
  public void fetchAndShowIn(android.view.ViewGroup p0) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (!com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) { listener.onNoAD(new com.qq.e.comm.util.AdError(NOT_STARTED, "sdk not started")); return; }
      listener.onADLoaded(android.os.SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
      listener.onADPresent();
      listener.onADExposure();
    });
  }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public static final int NOT_STARTED = -1;
  public final String posId;
  private final com.qq.e.ads.splash.SplashADListener listener;
  public SplashAD() { this(null, null, null, 0); }
  public SplashAD(android.content.Context p0, String p1, com.qq.e.ads.splash.SplashADListener p2) { this(p0, p1, p2, 0); }
  public SplashAD(android.content.Context p0, String p1, com.qq.e.ads.splash.SplashADListener p2, int p3) { posId = p1; listener = p2; }
}
