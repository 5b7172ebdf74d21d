// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
  void onADLoaded();
  void onAdClick();
  void onAdCacheSuccess();
  void onVideoDownloadSuccess();
  void onAdCacheFailed();
  void onLpClosed();
  void onADExposureFailed();
  void onVideoDownloadFailed();
  void onNoAd(int p0, String p1);
  void onAdFailed(int p0, String p1);
  void onADExposed();
  void onAdClose();
}
