// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class FullScreenVideoAd {
  public void load() { }
  public String getECPMLevel() { return null; }
  public void show() { }
  public static interface FullScreenVideoAdListener {
    void onAdShow();
    void onAdClick();
    void onAdClose(float p0);
    void onAdFailed(String p0);
    void playCompletion();
    void onAdSkip(float p0);
    void onAdLoaded();
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
  }
}
