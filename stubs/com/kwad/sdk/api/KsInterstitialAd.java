// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain interstitial ad: the slot id it was loaded for, no creative, no price (0); the bid price the app sets is kept.
// A show tells the listener on the main thread that the ad was shown and its page closed.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsInterstitialAd {
  public final long posId;
  private int bidEcpm;
  private AdInteractionListener listener;

  public KsInterstitialAd(long posId) { this.posId = posId; }

  public int getECPM() { return 0; }

  public void setBidEcpm(int ecpm) { bidEcpm = ecpm; }

  /** The SDK server is not reached: nothing to report to. */
  public void reportAdExposureFailed(int reason, AdExposureFailedReason info) { }

  public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

  public void showInterstitialAd(android.app.Activity activity, KsVideoPlayConfig config) {
    KsAdSDK.post(() -> {
      AdInteractionListener l = listener;
      if (l == null) return;
      l.onAdShow();
      l.onPageDismiss();
    });
  }

  public interface AdInteractionListener {
    void onAdShow();

    void onAdClicked();

    void onPageDismiss();
  }
}
