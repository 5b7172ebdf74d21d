// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain reward video: its slot id, no creative, no price (0). A show plays it on the main thread: started, reward
// verified, page closed.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsRewardVideoAd {
  public final long posId;
  private int bidEcpm;
  private RewardAdInteractionListener listener;

  public KsRewardVideoAd(long posId) { this.posId = posId; }
  /** A plain ad has no price: 0. */
  public int getECPM() { return 0; }
  /** The bid price the app sets is kept. */
  public void setBidEcpm(int ecpm) { bidEcpm = ecpm; }
  /** A plain ad can always be shown. */
  public boolean isAdEnable() { return true; }
  /** The SDK server is not reached: nothing to report to. */
  public void reportAdExposureFailed(int reason, AdExposureFailedReason info) { }
  public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }
  public void showRewardVideoAd(android.app.Activity p0, com.kwad.sdk.api.KsVideoPlayConfig p1) {
    KsAdSDK.post(() -> {
      RewardAdInteractionListener l = listener;
      if (l == null) return;
      l.onVideoPlayStart();
      l.onRewardVerify();
      l.onPageDismiss();
    });
  }

  public interface RewardAdInteractionListener {
    void onVideoPlayStart();

    void onAdClicked();

    void onRewardVerify();

    void onPageDismiss();
  }
}
