// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members this project's files use.
package com.qq.e.ads.nativ.widget;

public class NativeAdContainer extends android.widget.FrameLayout {
  public NativeAdContainer(android.content.Context p0) { super(p0); }
}
