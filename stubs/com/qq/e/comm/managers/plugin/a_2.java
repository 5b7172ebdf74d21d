// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The plugin's error report as ADActivity calls it: a(error, message) logs the error through GDTLogger.
package com.qq.e.comm.managers.plugin;

import com.qq.e.comm.util.GDTLogger;

public final class a_2 {
  private a_2() {
  }

  public static void a(Throwable error, String message) {
    GDTLogger.e(message, error);
  }
}
