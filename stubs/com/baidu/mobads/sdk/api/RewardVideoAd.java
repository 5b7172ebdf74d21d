// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class RewardVideoAd {
  public void load() { }
  public String getECPMLevel() { return null; }
  public void show() { }
  public static interface RewardVideoAdListener {
    void onAdClick();
    void onAdClose(float p0);
    void onAdFailed(String p0);
    void onAdLoaded();
    void onAdShow();
    void onAdSkip(float p0);
    void onRewardVerify(boolean p0);
    void onVideoDownloadFailed();
    void onVideoDownloadSuccess();
    void playCompletion();
  }
}
