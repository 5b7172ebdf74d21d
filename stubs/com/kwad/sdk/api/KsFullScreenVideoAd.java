// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain full-screen video: its slot id, no creative, no price (0). A show plays it on the main thread: started, page
// closed.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsFullScreenVideoAd {
  public final long posId;
  private int bidEcpm;
  private FullScreenVideoAdInteractionListener listener;

  public KsFullScreenVideoAd(long posId) { this.posId = posId; }
  /** A plain ad has no price: 0. */
  public int getECPM() { return 0; }
  /** The bid price the app sets is kept. */
  public void setBidEcpm(int ecpm) { bidEcpm = ecpm; }
  /** A plain ad can always be shown. */
  public boolean isAdEnable() { return true; }
  /** The SDK server is not reached: nothing to report to. */
  public void reportAdExposureFailed(int reason, AdExposureFailedReason info) { }
  public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }
  public void showFullScreenVideoAd(android.app.Activity p0, com.kwad.sdk.api.KsVideoPlayConfig p1) {
    KsAdSDK.post(() -> {
      FullScreenVideoAdInteractionListener l = listener;
      if (l == null) return;
      l.onVideoPlayStart();
      l.onPageDismiss();
    });
  }

  public interface FullScreenVideoAdInteractionListener {
    void onVideoPlayStart();

    void onAdClicked();

    void onPageDismiss();
  }
}
