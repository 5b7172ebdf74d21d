// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
  public final String posId;
  public NativeUnifiedADData(String posId) { this.posId = posId; }
  public void setNativeAdEventListener(com.qq.e.ads.nativ.NativeADEventListener p0) { }
  public boolean getImgUrl() { return false; }
  public java.util.Map<String,Object> getImgList() { return null; }
  public void bindAdToView(android.content.Context p0, com.qq.e.ads.nativ.widget.NativeAdContainer p1, Object p2, java.util.List<android.view.View> p3) { }
  public boolean getAdPatternType() { return false; }
  public void startVideo() { }
  public void getAppStatus() { }
  public void getProgress() { }
  public void getECPM() { }
  public java.util.Map<String,Object> getExtraInfo() { return null; }
  public String getApkInfoUrl() { return null; }
  public void getTitle() { }
  public void getDesc() { }
  public boolean isAppAd() { return false; }
  public String getIconUrl() { return null; }
  public void pauseVideo() { }
  public void destroy() { }
  public void setNativeAdEventListener(Object p0) { }
  public void setVideoMute(boolean p0) { }
  public int getPictureWidth() { return 0; }
  public int getPictureHeight() { return 0; }
}
