// Stand-in for the Baidu mobads ad SDK (not served by the registry): only the members this project's files use.
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
  public void init() { }
  public static interface BDAdInitListener {
    void fail();
    void success();
  }
  public static class Builder {
    public void setAppsid(String p0) { }
    public com.baidu.mobads.sdk.api.BDAdConfig.Builder setDlDialogType(int p0) { return this; }
    public void setPrimeRit(String p0) { }
    public void setAdloadSeq(int p0) { }
    public com.bytedance.sdk.openadsdk.AdSlot build() { return null; }
  }
}
