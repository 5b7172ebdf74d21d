// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
  void onADExposed();
  void onADClicked();
  void onADError(com.qq.e.comm.util.AdError p0);
  void onADStatusChanged();
}
