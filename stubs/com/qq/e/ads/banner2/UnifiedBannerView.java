// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.banner2;

public class UnifiedBannerView extends android.widget.FrameLayout {
  public UnifiedBannerView(android.content.Context p0) { super(p0); }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void sendLossNotification(int p0, int p1, String p2) { }
}
