/*
 * Implements the Analytics service by passing each application and activity lifecycle callback,
 * unchanged, to the EventModuleManager singleton. The class keeps no state of its own, so the
 * order of calls is whatever the EventModuleManager methods require.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.di.services.Analytics;

@ServiceImpl
public class LifecycleServiceImpl implements Analytics {

    @Override
    public void init(Context context) {
        // The Context given here is not passed on, because the manager's init takes no arguments.
        EventModuleManager.getInstance().init();
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        EventModuleManager.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        EventModuleManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        EventModuleManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        EventModuleManager.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        EventModuleManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        EventModuleManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void warmUp() {
        // This only fetches the singleton and discards the result. init is not called here.
        EventModuleManager.getInstance();
    }
}
