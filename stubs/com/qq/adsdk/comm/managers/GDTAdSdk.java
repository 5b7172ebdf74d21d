// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// initWithoutStart runs the SDK's own PoFactoryInitTask; start posts its StartSdkTask to the main thread, which
// answers the listener: success once init has run, failure before.
package com.qq.adsdk.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {
  private static volatile SdkManager manager;

  private GDTAdSdk() {
  }

  public static void initWithoutStart(Context context, String appId) {
    SdkManager sdkManager = new SdkManager(context, appId);
    new PoFactoryInitTask(sdkManager, false).run();
    manager = sdkManager;
  }

  public static void start(OnStartListener listener) {
    SdkManager sdkManager = manager != null ? manager : new SdkManager(null, "");
    new Handler(Looper.getMainLooper()).post(new StartSdkTask(sdkManager, listener));
  }

  static SdkManager manager() {
    return manager;
  }

  /** Whether init has run and the SDK was started: the stand-in ads load only then. */
  public static boolean isReady() {
    SdkManager sdkManager = manager;
    try {
      return sdkManager != null && sdkManager.initialized && sdkManager.poFactorySource.getPOFactory(false, false).isStarted();
    } catch (Exception e) {
      return false;
    }
  }

  public interface OnStartListener {
    void onStartSuccess();

    void onStartFailed(Exception e);
  }
}
