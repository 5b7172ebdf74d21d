// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class NativeUnifiedAD {
  public void loadData(int p0) { }
  public void setMinVideoDuration(int p0) { }
  public void setMaxVideoDuration(int p0) { }
}
