// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
  public final String posId;
  public NativeUnifiedADData(String posId) { this.posId = posId; }
  public void setNativeAdEventListener(com.qq.e.ads.nativ.NativeADEventListener p0) { }
  public String getImgUrl() { return null; }
  public java.util.List<String> getImgList() { return new java.util.ArrayList<>(); }
  public void bindAdToView(android.content.Context p0, com.qq.e.ads.nativ.widget.NativeAdContainer p1, Object p2, java.util.List<android.view.View> p3) { }
  public int getAdPatternType() { return 0; }
  public void startVideo() { }
  public int getAppStatus() { return 0; }
  public int getProgress() { return 0; }
  public int getECPM() { return 0; }
  public void sendWinNotification(int p0) { }
  public void sendLossNotification(int p0, int p1, String p2) { }
  public void bindMediaView(com.qq.e.ads.nativ.MediaView p0, com.qq.e.ads.cfg.VideoOption p1, com.qq.e.ads.nativ.NativeADMediaListener p2) { }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public String getApkInfoUrl() { return null; }
  public String getTitle() { return ""; }
  public String getDesc() { return ""; }
  public boolean isAppAd() { return false; }
  public String getIconUrl() { return null; }
  public void pauseVideo() { }
  public void destroy() { }
  public void setNativeAdEventListener(Object p0) { }
  public void setVideoMute(boolean p0) { }
  public int getPictureWidth() { return 0; }
  public int getPictureHeight() { return 0; }
}
