// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.cfg;

public class VideoOption {
  public static class Builder {
  }
}
