// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// ContextValidator under the obfuscated name that AbstractAD calls: a(context) is isValid(context).
package com.qq.e.comm;

import android.content.Context;

public final class a_2 {
  private a_2() {
  }

  public static boolean a(Context context) {
    return ContextValidator.isValid(context);
  }
}
