// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public abstract class NativeADEventListenerWithClickInfo implements NativeADEventListener {
  public void onADExposed() { }
  public void onADClicked() { onADClicked(null); }
  public void onADClicked(android.view.View p0) { }
  public void onADError(com.qq.e.comm.util.AdError p0) { }
  public void onADStatusChanged() { }
}
