// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
  void onIdle();
  void onDownloadActive(long p0, long p1, String p2, String p3);
  void onDownloadFailed(long p0, long p1, String p2, String p3);
  void onDownloadPaused(long p0, long p1, String p2, String p3);
  void onDownloadFinished(long p0, String p1, String p2);
  void onInstalled(String p0, String p1);
}
