package app.di.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * The ad loader's life-cycle service that ServiceLocator.analytics holds (its @ServiceImpl is app.analytics.LifecycleServiceImpl).
 */
public interface Analytics {

    void init(Context context);

    void attachBaseContext(Application application, Context context);

    void onApplicationCreate(Application application);

    void onActivityCreate(Activity activity);

    void onActivityDestroy(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityResume(Activity activity);

    void warmUp();
}
