// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served by the registry): only the members that the
// project's files call. The news widget's listener: each event does nothing unless the app overrides it.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {
  public void onDPNewsDetailEnter(Map<String, Object> map) { }

  public void onDPNewsDetailExit(Map<String, Object> map) { }

  public void onDPNewsItemClick(Map<String, Object> map) { }

  public void onDPRefreshFinish() { }

  public void onDPVideoPlay(Map<String, Object> map) { }
}
