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
        AdLoaderService.getInstance().init();
    }

    @Override
    public void attachBaseContext(Application application, Context context) {
        AdLoaderService.getInstance().applicationAttachBaseContext(application, context);
    }

    @Override
    public void onApplicationCreate(Application application) {
        AdLoaderService.getInstance().applicationOnCreate(application);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AdLoaderService.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        AdLoaderService.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AdLoaderService.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityResume(Activity activity) {
        AdLoaderService.getInstance().activityOnResume(activity);
    }

    @Override
    public void warmUp() {
        AdLoaderService.getInstance();
    }
}
