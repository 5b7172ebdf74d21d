// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
// A load made after GDTAdSdk init and start answers the listener on the main thread with this plain ad (its slot id,
// no creative); a load before answers onError. A show plays it through to its close.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
  public final String posId;
  private final com.qq.e.ads.rewardvideo.RewardVideoADListener listener;
  public RewardVideoAD(android.content.Context p0, String p1, com.qq.e.ads.rewardvideo.RewardVideoADListener p2) { posId = p1; listener = p2; }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void setServerSideVerificationOptions(ServerSideVerificationOptions p0) { }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public String getApkInfoUrl() { return null; }
  public void loadAD() {
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      if (!com.qq.adsdk.comm.managers.GDTAdSdk.isReady()) { listener.onError(new com.qq.e.comm.util.AdError(com.qq.e.ads.splash.SplashAD.NOT_STARTED, "sdk not started")); return; }
      listener.onADLoad();
      listener.onVideoCached();
    });
  }
  private boolean shown;
  public boolean hasShown() { return shown; }
  // A show plays the plain ad to its end on the main thread: shown, exposed, rewarded, completed, closed.
  public void showAD(android.app.Activity p0) {
    shown = true;
    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
      if (listener == null) return;
      listener.onADShow();
      listener.onADExpose();
      listener.onReward(new java.util.HashMap<>());
      listener.onVideoComplete();
      listener.onADClose();
    });
  }
}
