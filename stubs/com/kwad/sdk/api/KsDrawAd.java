// Stand-in for the Kuaishou (KSAdSDK) ad SDK (not served by the registry): only the members this project's files use.
// A plain draw (full-screen video feed) ad: its slot id, no creative, no price (0); its view is an empty view.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {
  public final long posId;

  public KsDrawAd(long posId) { this.posId = posId; }
  /** A plain ad has no price: 0. */
  public int getECPM() { return 0; }

  public View getDrawView(Context context) { return new View(context); }
}
