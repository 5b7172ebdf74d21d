// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served by the registry): only the members that the
// project's files call. The settings of a news widget.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
  public boolean allowDetailShowLock;
  public IDPNewsListener listener;

  public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }

  public DPWidgetNewsParams allowDetailShowLock(boolean allow) { allowDetailShowLock = allow; return this; }

  public DPWidgetNewsParams listener(IDPNewsListener listener) { this.listener = listener; return this; }
}
