// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig), not served by the registry. Once init() has run
// (InitProvider does it at start, as the library's own provider does), every activity that is created gets the density
// that makes the design width in dp fill the screen width; text keeps the user's font scale on top of it. Its settings
// belong to the Application that init() was given: a new Application starts from the defaults.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.HashSet;
import java.util.Set;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private Application application;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        if (this.application == application) {
            return this;
        }
        this.application = application;
        externalAdaptManager = new ExternalAdaptManager();
        onAdaptListener = null;
        designWidthInDp = 360;
        designHeightInDp = 640;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    /** Sets the activity's density from the screen width and the design width; the font scale of the system stays. */
    public void autoConvertDensity(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) {
            return;
        }
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptBefore(activity, activity);
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = (float) screenWidth / designWidthInDp;
        float fontScale = activity.getResources().getConfiguration().fontScale;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
        if (onAdaptListener != null) {
            onAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    /** Activities left at the system density. */
    public static final class ExternalAdaptManager {
        private final Set<String> cancelled = new HashSet<>();

        public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
            cancelled.add(targetClass.getCanonicalName());
            return this;
        }

        public boolean isCancelAdapt(Class<?> targetClass) {
            return cancelled.contains(targetClass.getCanonicalName());
        }
    }
}
