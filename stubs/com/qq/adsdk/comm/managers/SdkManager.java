// Stand-in for the GDT (Tencent) ad SDK (not served by the registry): only the members that the project's files call.
// The SDK's state: the app id given at init, whether init ran (PoFactoryInitTask sets it), and the source of its
// PO factory that StartSdkTask starts. getInstance() is the manager that GDTAdSdk's init made.
package com.qq.adsdk.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.pi.POFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SdkManager {
  public final Context context;
  public final String appId;
  public volatile boolean initialized;
  public final PoFactorySource poFactorySource = new PoFactorySource();

  /** The SDK's background executor (the plugin factory is fetched on it). */
  public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

  /** The manager that GDTAdSdk's init made; before init one with no app id, not initialised. */
  public static SdkManager getInstance() {
    SdkManager manager = GDTAdSdk.manager();
    return manager != null ? manager : new SdkManager(null, "");
  }

  public boolean isInitialized() {
    return initialized;
  }

  public String getAppId() {
    return appId;
  }

  /** The plugin that supplies the PO factory; getSdk() is the same under the name the download service uses. */
  public PoFactorySource getPluginManager() {
    return poFactorySource;
  }

  public PoFactorySource getSdk() {
    return poFactorySource;
  }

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

    /** The factory as the ad objects ask for it: made only once init has run. */
    public POFactory getPOFactory() throws PluginException {
      return getPOFactory(false, false);
    }

    public int getStartCaller(int caller) {
      return caller;
    }
  }
}
