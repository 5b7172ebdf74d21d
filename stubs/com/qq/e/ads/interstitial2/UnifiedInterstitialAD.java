// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
// A load made after GDTAdSdk init and start answers the listener on the main thread with this plain ad (its slot id,
// no creative); a load before answers onNoAD. A show plays it through to its close.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD extends com.qq.e.ads.LiteAbstractAD {
  public final String posId;
  private final com.qq.e.ads.interstitial2.UnifiedInterstitialADListener listener;
  public UnifiedInterstitialAD(android.app.Activity p0, String p1, com.qq.e.ads.interstitial2.UnifiedInterstitialADListener p2) { posId = p1; listener = p2; }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public void setVideoOption(com.qq.e.ads.cfg.VideoOption p0) { }
  public void setMinVideoDuration(int p0) { }
  public void setMaxVideoDuration(int p0) { }
  public void close() { }
  public void destroy() { }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public String getApkInfoUrl() { return null; }
  public int getAdPatternType() { return 0; }
  public void loadFullScreenAD() { loadAD(); }
  public void setMediaListener(com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener p0) { }
  public void setRewardListener(com.qq.e.ads.interstitial2.ADRewardListener p0) { }
  // A show plays the plain ad on the main thread: opened, exposed, closed.
  public void showFullScreenAD(android.app.Activity p0) {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      listener.onADOpened();
      listener.onADExposure();
      listener.onADClosed();
    });
  }
  public void show(android.app.Activity p0) { showFullScreenAD(p0); }
  public void loadAD() {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) listener.onADReceive();
      else listener.onNoAD(new com.qq.e.comm.util.AdError(com.qq.e.ads.splash.SplashAD.NOT_STARTED, "sdk not started"));
    });
  }
}
