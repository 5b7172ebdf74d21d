package app.di.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * A start-up module that ServiceLocator.environment holds; SdkBootstrap hands it the application's and activities' life cycle.
 */
public interface Environment2 {

    void onAttachBaseContext(Application application, Context context);

    void onModulesAttached();

    void onAppCreate(Application application);

    void init(Context context);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);
}
