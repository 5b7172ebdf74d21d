// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class ADSize {
  public String getWidth() { return null; }
  public ADSize() { }
  public ADSize(int p0, int p1) { }
}
