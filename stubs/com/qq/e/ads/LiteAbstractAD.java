// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads;

public class LiteAbstractAD {
  public int getECPM() { return 0; }
}
