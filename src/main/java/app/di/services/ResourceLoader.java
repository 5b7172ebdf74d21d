package app.di.services;

import android.app.Activity;
import android.content.Context;

/**
 * A start-up module that ServiceLocator.resourceLoader holds; SdkBootstrap hands it the modules' attach step, its init and the activities' life cycle.
 */
public interface ResourceLoader {

    void onModulesAttached();

    void init(Context context);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
