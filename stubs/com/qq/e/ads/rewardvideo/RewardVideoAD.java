// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
  public int getECPM() { return 0; }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public String getApkInfoUrl() { return null; }
  public void loadAD() { }
  public boolean hasShown() { return false; }
  public void showAD(android.app.Activity p0) { }
}
