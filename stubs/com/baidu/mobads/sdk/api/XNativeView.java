// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class XNativeView extends android.widget.FrameLayout {
  public XNativeView(android.content.Context p0) { super(p0); }
  public void setNativeItem(com.baidu.mobads.sdk.api.NativeResponse p0) { }
  public void render() { }
  public void setVideoMute(boolean p0) { }
  public void setShowProgress(boolean p0) { }
  public void setProgressBarColor(int p0) { }
  public void setProgressBackgroundColor(int p0) { }
  public void setProgressHeightInDp(int p0) { }
  public void pause() { }
  public void setNativeVideoListener(com.baidu.mobads.sdk.api.INativeVideoListener p0) { }
}
