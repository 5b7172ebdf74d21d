// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// The application context the SDK was initialised with (TTAdSdk.init sets it).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAppContextHolder {
  private static volatile Context context;

  private TTAppContextHolder() {
  }

  static void setContext(Context c) {
    context = c == null ? null : c.getApplicationContext();
  }

  public static Context getContext() {
    return context;
  }
}
