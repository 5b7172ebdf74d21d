// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// Writes to the Android log.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    private static final String TAG = "gdt_ad_mob";

    private GDTLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
    Log.w(TAG, String.valueOf(msg));
  }

  public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }
}
