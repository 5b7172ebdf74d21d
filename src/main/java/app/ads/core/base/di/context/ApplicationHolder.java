package app.ads.core.base.di.context;

import android.app.Application;

/** The application that SdkBootstrap attaches when the base context is attached. */
public final class ApplicationHolder {

    private static Application application;

    private ApplicationHolder() {
    }

    public static void attach(Application app) {
        application = app;
    }
}
