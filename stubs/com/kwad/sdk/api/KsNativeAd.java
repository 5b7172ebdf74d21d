// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain self-rendered ad: its slot id, no creative, no price (0).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsNativeAd {
  public final long posId;

  public KsNativeAd(long posId) { this.posId = posId; }
  /** A plain ad has no price: 0. */
  public int getECPM() { return 0; }
  /** The SDK server is not reached: nothing to report to. */
  public void reportAdExposureFailed(int reason, AdExposureFailedReason info) { }
}
