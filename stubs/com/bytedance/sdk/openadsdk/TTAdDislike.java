// Stand-in for the Pangle/CSJ ad SDK (not served by the registry): only the members this project's files use.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
  void showDislikeDialog();
  void setDislikeInteractionCallback(DislikeInteractionCallback callback);
  public static interface DislikeInteractionCallback {
    void onSelected(int p0, String p1, boolean p2);
    void onCancel();
    void onShow();
  }
}
