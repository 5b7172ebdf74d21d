// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
  void onADLoaded();
  void onAdClick();
  void onAdDismissed();
  void onAdExposed();
  void onAdFailed(String p0);
  void onAdPresent();
  void onAdSkip();
  void onLpClosed();
  void onAdCacheFailed();
  void onAdCacheSuccess();
}
