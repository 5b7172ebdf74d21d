// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain splash ad: its slot id, no creative, no price (0). Its view is an empty view: once on screen it tells the
// listener that the show started, then (nothing to count down) that it ended.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsSplashScreenAd {
  public final long posId;
  private int bidEcpm;

  public KsSplashScreenAd(long posId) { this.posId = posId; }
  /** A plain ad has no price: 0. */
  public int getECPM() { return 0; }
  /** The bid price the app sets is kept. */
  public void setBidEcpm(int ecpm) { bidEcpm = ecpm; }
  /** The SDK server is not reached: nothing to report to. */
  public void reportAdExposureFailed(int reason, AdExposureFailedReason info) { }

  public View getView(Context context, SplashScreenAdInteractionListener listener) {
    View view = new View(context);
    view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        listener.onAdShowStart();
        KsAdSDK.post(listener::onAdShowEnd);
      }

      @Override
      public void onViewDetachedFromWindow(View v) { }
    });
    return view;
  }

  public interface SplashScreenAdInteractionListener {
    void onAdShowStart();

    void onAdClicked();

    void onAdShowEnd();
  }
}
