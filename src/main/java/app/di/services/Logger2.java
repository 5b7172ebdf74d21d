package app.di.services;

import android.app.Application;
import android.content.Context;

import app.di.callback.SkipCallback;

/**
 * The start-up module that ServiceLocator.logger holds: SdkBootstrap inits it and runs the other modules' init once it calls back.
 */
public interface Logger2 {

    void onAppCreate(Application application);

    void addFinishCallback(SkipCallback callback);

    void init(Context context);
}
