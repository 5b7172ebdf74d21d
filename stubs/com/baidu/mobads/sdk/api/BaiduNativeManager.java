// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class BaiduNativeManager {
  public static interface ExpressAdListener {
    void onVideoDownloadFailed();
    void onVideoDownloadSuccess();
    void onLpClosed();
    void onNativeFail(int p0, String p1, com.baidu.mobads.sdk.api.ExpressResponse p2);
    void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.ExpressResponse> p0);
    void onNoAd(int p0, String p1, com.baidu.mobads.sdk.api.ExpressResponse p2);
  }
  public static interface FeedAdListener {
    void onLpClosed();
    void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.NativeResponse> p0);
    void onNativeFail(int p0, String p1, com.baidu.mobads.sdk.api.NativeResponse p2);
    void onNoAd(int p0, String p1, com.baidu.mobads.sdk.api.NativeResponse p2);
    void onVideoDownloadFailed();
    void onVideoDownloadSuccess();
  }
}
