// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
// The SDK's plugin loader: one per process; it keeps the plugin listeners handed to it. The stand-in loads no plugin,
// so it knows no plugin's value (yw(String) gives null).
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTPluginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class l {
  private static volatile l instance;
  public final List<TTPluginListener> listeners = new CopyOnWriteArrayList<>();

  private l() {
  }

  public static l yw(Context context) {
    if (instance == null) {
      synchronized (l.class) {
        if (instance == null) {
          instance = new l();
        }
      }
    }
    return instance;
  }

  public static String yw(String pkgName) {
    return null;
  }

  public void lq(TTPluginListener listener) {
    listeners.add(listener);
  }
}
