package app.plugin.manager;

import android.app.Application;
import android.content.Context;

/**
 * One start-up task of the application. PluginManager2 creates each task by its class name,
 * sorts the tasks by priority (higher first) and hands each application event on to them.
 */
public interface AppInitTask {

    /** Order among the tasks: a higher value runs earlier. */
    int getPriority();

    /** Application.attachBaseContext: the base context is there, the application not yet created. */
    void initialize(Application application, Context context, boolean isMainProcess);

    /** Application.onCreate, with whether this is the main process. */
    void onMainProcess(Application application, boolean isMainProcess);

    /** Application.onLowMemory. */
    void onPause(Application application);

    /** Application.onTrimMemory. */
    void onTrimMemory(Application application, int level);

    /** Application.onTerminate. */
    void onDestroy(Application application);
}
