// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// Whether a context can show the SDK's ads: any context the app hands in (a null one cannot).
package com.qq.e.comm;

import android.content.Context;

public final class ContextValidator {
  private ContextValidator() {
  }

  public static boolean isValid(Context context) {
    return context != null;
  }
}
