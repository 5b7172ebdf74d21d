// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
  public int getECPM() { return 0; }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public void setVideoOption(com.qq.e.ads.cfg.VideoOption p0) { }
  public void setMinVideoDuration(int p0) { }
  public void setMaxVideoDuration(int p0) { }
  public void close() { }
  public void destroy() { }
  public boolean getExtraInfo() { return false; }
  public String getApkInfoUrl() { return null; }
  public boolean getAdPatternType() { return false; }
  public void loadFullScreenAD() { }
  public void setMediaListener(com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener p0) { }
  public void setRewardListener(com.qq.e.ads.interstitial2.ADRewardListener p0) { }
  public void showFullScreenAD(android.app.Activity p0) { }
  public void loadAD() { }
}
