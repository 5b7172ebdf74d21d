// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class NativeExpressAD {
  public void setVideoOption(com.qq.e.ads.cfg.VideoOption p0) { }
  public void setMinVideoDuration(int p0) { }
  public void setMaxVideoDuration(int p0) { }
  public void loadAD(int p0) { }
  public static interface NativeExpressADListener {
    void onRenderSuccess(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onNoAD(com.qq.e.comm.util.AdError p0);
    void onRenderFail(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeExpressADView> p0);
    void onADExposure(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADClicked(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADLeftApplication(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onADClosed(com.qq.e.ads.nativ.NativeExpressADView p0);
  }
}
