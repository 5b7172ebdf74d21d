// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ;

public class MediaView extends android.widget.FrameLayout {
  public MediaView(android.content.Context p0) { super(p0); }
}
