// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// init marks the SDK ready (an app id is needed); the load manager answers loads on the main thread: after init with a
// plain ad built from the scene (its slot id, no creative), before init with the listener's error callback.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class KsAdSDK {
  public static final int ERROR_NOT_INIT = 40000;
  private static volatile boolean inited;

  public static boolean init(Context context, String appId) {
    inited = context != null && appId != null && !appId.isEmpty();
    return inited;
  }

  public static boolean isInited() { return inited; }

  public static KsLoadManager getLoadManager() {
    return new KsLoadManager() {
      @Override
      public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
          if (!inited) {
            listener.onError(ERROR_NOT_INIT, "sdk not initialised");
            return;
          }
          listener.onRequestResult(1);
          listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(scene.getPosId())));
        });
      }
    };
  }
}
