package app.di.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

/**
 * A start-up module that ServiceLocator.threadPool holds; SdkBootstrap hands it the application's and activities' life cycle (the attach step in the main process only).
 */
public interface ThreadPool {

    void onAttachBaseContext(Application application, Context context);

    void onModulesAttached();

    void onAppCreate(Application application);

    void init(Context context);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
