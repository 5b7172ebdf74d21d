// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public interface NativeADUnifiedListener {
  void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeUnifiedADData> p0);
  void onNoAD(com.qq.e.comm.util.AdError p0);
}
