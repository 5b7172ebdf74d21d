// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class NativeExpressADView extends android.widget.FrameLayout {
  public NativeExpressADView(android.content.Context p0) { super(p0); }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public void destroy() { }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public String getApkInfoUrl() { return null; }
  public com.qq.e.ads.nativ.NativeUnifiedADData getBoundData() { return null; }
  public void preloadVideo() { }
  public void setMediaListener(com.qq.e.ads.nativ.NativeExpressMediaListener p0) { }
  public void render() { }
}
