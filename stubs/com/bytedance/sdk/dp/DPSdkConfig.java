// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp, not served by the registry): only the members that the
// project's files call. The settings given to DPSdk.init.
package com.bytedance.sdk.dp;

public class DPSdkConfig {
  public final boolean debug;
  public final boolean needInitAppLog;
  public final InitListener initListener;

  private DPSdkConfig(Builder builder) {
    debug = builder.debug;
    needInitAppLog = builder.needInitAppLog;
    initListener = builder.initListener;
  }

  public interface InitListener {
    void onInitComplete(boolean success);
  }

  public static class Builder {
    private boolean debug;
    private boolean needInitAppLog;
    private InitListener initListener;

    public Builder debug(boolean debug) { this.debug = debug; return this; }
    public Builder needInitAppLog(boolean need) { this.needInitAppLog = need; return this; }
    public Builder initListener(InitListener listener) { this.initListener = listener; return this; }
    public DPSdkConfig build() { return new DPSdkConfig(this); }
  }
}
