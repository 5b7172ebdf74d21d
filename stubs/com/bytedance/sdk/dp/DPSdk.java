// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served by the registry): only the members that the
// project's files call. init marks the SDK ready and answers the config's init listener on the main thread; the factory makes
// news widgets whose fragment is a plain empty one (no network, no content).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public final class DPSdk {
  private static volatile boolean initialized;

  private DPSdk() {
  }

  public static void init(Context context, String configName, DPSdkConfig config) {
    boolean ok = context != null;
    initialized = ok;
    com.bytedance.sdk.dp.proguard.k.f.a.d = ok;
    if (config != null && config.initListener != null) {
      new Handler(Looper.getMainLooper()).post(() -> config.initListener.onInitComplete(ok));
    }
  }

  public static boolean isInitSuccess() { return initialized; }

  public static Factory factory() { return new Factory(); }

  public static final class Factory {
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) { return new Widget(params); }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) { return new Widget(params); }
  }

  private static final class Widget implements IDPWidget {
    private final Fragment fragment = new Fragment();
    final DPWidgetNewsParams params;

    Widget(DPWidgetNewsParams params) { this.params = params; }

    @Override
    public Fragment getFragment() { return fragment; }
  }
}
