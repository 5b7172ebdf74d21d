// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.splash;

public class SplashAD {
  public void showAd(android.view.ViewGroup p0) { }
  public String getApkInfoUrl() { return null; }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public void getECPM() { }
  public void fetchAdOnly() { }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public SplashAD() { }
  public SplashAD(android.app.Activity p0, String p1, com.qq.e.ads.splash.SplashADListener p2, int p3) { }
}
