// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
  void onCompletion();
  void onError();
  void onPause();
  void onRenderingStart();
  void onResume();
}
