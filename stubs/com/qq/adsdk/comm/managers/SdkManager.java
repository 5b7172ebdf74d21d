// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The SDK's state: the app id given at init, whether init ran (PoFactoryInitTask sets it), and the source of its
// PO factory that StartSdkTask starts.
package com.qq.adsdk.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.POFactory;

public class SdkManager {
  public final Context context;
  public final String appId;
  public volatile boolean initialized;
  public final PoFactorySource poFactorySource = new PoFactorySource();

  public SdkManager(Context context, String appId) {
    this.context = context;
    this.appId = appId;
  }

  public final class PoFactorySource {
    private POFactory factory;

    /** The factory once init has run (made on the init call itself), else null; no app id is a plugin error. */
    public synchronized POFactory getPOFactory(boolean force, boolean init) throws PluginException {
      if (TextUtils.isEmpty(appId)) {
        throw new PluginException("no app id");
      }
      if (factory == null && (init || initialized)) {
        factory = new POFactory();
      }
      return factory;
    }

    public int getStartCaller(int caller) {
      return caller;
    }
  }
}
