// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// init marks the SDK ready and answers the init listener on the main thread; ads load only after it.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
  private static volatile boolean initialized;
  private final Context context;
  private final String appsid;
  private final BDAdInitListener listener;
  public final Map<String, String> extras;
  public final BDDialogParams dialogParams;

  private BDAdConfig(Builder builder, Context context) {
    this.context = context;
    this.appsid = builder.appsid;
    this.listener = builder.listener;
    this.extras = builder.extras;
    this.dialogParams = builder.dialogParams;
  }

  public void init() {
    boolean ok = context != null && appsid != null && !appsid.isEmpty();
    if (ok) {
      initialized = true;
    }
    if (listener != null) {
      new Handler(Looper.getMainLooper()).post(() -> { if (ok) listener.success(); else listener.fail(); });
    }
  }

  /** Whether an init has succeeded: the stand-in ads load only then. */
  public static boolean isInitialized() { return initialized; }

  static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

  public interface BDAdInitListener {
    void fail();
    void success();
  }

  public static class Builder {
    private String appsid;
    private BDAdInitListener listener;
    private BDDialogParams dialogParams;
    private final Map<String, String> extras = new HashMap<>();

    public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }
    public Builder putExtraParam(String key, String value) { extras.put(key, value); return this; }
    public Builder setDialogParams(BDDialogParams params) { this.dialogParams = params; return this; }
    public Builder setBDAdInitListener(BDAdInitListener listener) { this.listener = listener; return this; }
    public BDAdConfig build(Context context) { return new BDAdConfig(this, context); }
  }
}
