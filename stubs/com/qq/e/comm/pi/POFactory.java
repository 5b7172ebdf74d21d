// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The factory of the SDK's ad objects, which its plugin supplies; this build has no plugin, so it makes nothing and
// starting it only marks the SDK started.
package com.qq.e.comm.pi;

import android.app.Activity;
import android.app.Service;

import com.qq.e.ads.dfa.IGDTApkListener;
import com.qq.e.ads.hybrid.HybridADListener;
import com.qq.e.ads.hybrid.HybridADSetting;

public class POFactory {
  private volatile boolean started;

  public void start(int caller) {
    started = true;
  }

  public boolean isStarted() { return started; }

  /** The plugin's delegates of the SDK's activity, download service, APK manager and hybrid page: none here. */
  public ACTD getActivityDelegate(String pkgName, Activity activity) {
    return null;
  }

  public SVSD getAPKDownloadServiceDelegate(Service service) {
    return null;
  }

  public DFA getGDTApkDelegate(IGDTApkListener listener) {
    return null;
  }

  public HADI getHybridAD(HybridADSetting setting, HybridADListener listener) {
    return null;
  }
}
