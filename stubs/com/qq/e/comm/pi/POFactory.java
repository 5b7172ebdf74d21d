// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The factory of the SDK's ad objects, which its plugin supplies; this build has no plugin, so it makes nothing and
// starting it only marks the SDK started.
package com.qq.e.comm.pi;

public class POFactory {
  private volatile boolean started;

  public void start(int caller) {
    started = true;
  }

  public boolean isStarted() { return started; }
}
