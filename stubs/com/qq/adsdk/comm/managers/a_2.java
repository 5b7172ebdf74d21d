// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The SDK's manager under the obfuscated name that ADActivity and AbstractAD import: b() the instance, a() its app
// id, c() its plugin, d() whether init ran, g its executor; all answered by SdkManager.
package com.qq.adsdk.comm.managers;

import java.util.concurrent.Executor;

public final class a_2 {
  public static final Executor g = SdkManager.EXECUTOR;

  private final SdkManager manager;

  private a_2(SdkManager manager) {
    this.manager = manager;
  }

  public static a_2 b() {
    return new a_2(SdkManager.getInstance());
  }

  public String a() {
    return manager.getAppId();
  }

  public SdkManager.PoFactorySource c() {
    return manager.getPluginManager();
  }

  public boolean d() {
    return manager.isInitialized();
  }
}
