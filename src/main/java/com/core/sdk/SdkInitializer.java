// The start-up task com.core.sdk.SdkInitializer, one of the tasks that app.plugin.manager.PluginManager2 lists: its
// class is in no file of this tree and nothing tells what it does, so it takes part in the start-up order and does
// no work.
package com.core.sdk;

import android.app.Application;
import android.content.Context;

import app.plugin.manager.AppInitTask;

public class SdkInitializer implements AppInitTask {
    @Override public int getPriority() { return 0; }
    @Override public void initialize(Application application, Context context, boolean isMainProcess) { }
    @Override public void onMainProcess(Application application, boolean isMainProcess) { }
    @Override public void onPause(Application application) { }
    @Override public void onTrimMemory(Application application, int level) { }
    @Override public void onDestroy(Application application) { }
}
