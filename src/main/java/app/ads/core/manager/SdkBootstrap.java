/*
 * Bootstraps an ad SDK and a set of optional modules, and forwards Android application and
 * activity lifecycle events to them. The host calls attachBaseContext first, then onAppCreate, and
 * later initWithConfig. Each module is read from ServiceLocator and skipped when null, and
 * AdSdkManager is called alongside them. Static flags make each entry point run once, and the
 * enabled flag gates activity forwarding until initWithConfig has run. Until then the last resumed
 * activity is held back and replayed after initialisation. A keyword list read from an asset lets
 * activities be left out of forwarding by name.
 */
package app.ads.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.nativedecode.NativeDecoder;
import com.alvifen.analytics.EventTracker;

import app.analytics.util.AppLogger;
import app.crypto.aes2.AssetReader;
import app.analytics.util.ProcessUtils;
import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.StringDecoder;
import app.di.ServiceLocator;
import app.ads.core.base.di.context.ApplicationHolder;
import app.di.callback.SkipCallback;
import app.di.services.Analytics;
import app.di.services.AnalyticsService;
import app.di.services.BitmapPool;
import app.di.services.Environment2;
import app.di.services.Logger2;
import app.di.services.ResourceLoader;
import app.di.services.ResourceResolver;
import app.di.services.ThreadPool;
import oOooOOoo.o0ooo0O.o00o.oOO0ooOo.logging.LogManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkBootstrap {

    /**
     * Set by initWithConfig and never cleared. The created, resumed, paused and destroyed handlers
     * do nothing while it is false.
     */
    private static boolean enabled = false;
    /**
     * Guards onAppCreate so a second call returns at once and the lifecycle callbacks are
     * registered only once.
     */
    private static boolean created = false;
    /**
     * Guards attachBaseContext so MultiDex install and module attach callbacks run once.
     */
    private static boolean attached = false;


    private SdkBootstrap() {
    }

    /**
     * Filled by loadConfig from the asset JSON. While it is null, shouldHandleActivity accepts
     * every activity.
     */
    private static JSONArray filterKeywords;
    /**
     * Stays null until initWithConfig. initModules reads it to decide whether Analytics is
     * initialised.
     */
    private static AnalyticsLogger config;
    /**
     * The activity last seen by activityResumed before the SDK was enabled. initWithConfig hands
     * it to AdSdkManager, replays created and resumed for it, then sets it back to null.
     */
    private static Activity currentActivity;

    @Nullable
    public static AnalyticsLogger getConfig() {
        return config;
    }


    /**
     * Only the first call does anything. The application is passed to AdSdkManager and then to
     * each present module in a fixed order. The filter keywords are loaded, and the lifecycle
     * callbacks are registered last.
     */
    public static void onAppCreate(Application app) {
        if (created) return;
        created = true;
        // The debug text is a decoded prefix joined with the application's string form.
        final String dbg = StringDecoder.decode(new byte[]{}, 42) + app;
        AppLogger.debugMessage(StringDecoder.decode(new byte[]{}, 1), dbg);
        AdSdkManager.getInstance2().applicationOnCreate(app);
        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.onAppCreate(app);
        }
        Analytics analytics = ServiceLocator.analytics;
        if (analytics != null) {
            analytics.onApplicationCreate(app);
        }
        AnalyticsService clockProvider = ServiceLocator.clockProvider;
        if (clockProvider != null) {
            clockProvider.onApplicationCreate(app);
        }

        // Process type is set to 1 only in the main process. attachBaseContext sets 0 there
        // earlier, so in the usual order the main process ends at 1 and other processes get no
        // value from this class.
        if (ProcessUtils.isMainProcess(app)) {
            ContentItem.setProcessType(1);
        }
        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.onAppCreate(app);
        }
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onAppCreate(app);
        }
        ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
        if (resourceResolver != null) {
            resourceResolver.onAppCreate(app);
        }
        Logger2 logger2 = ServiceLocator.logger;
        if (logger2 != null) {
            logger2.onAppCreate(app);
        }
        // The keywords load before the callbacks are registered, so shouldHandleActivity sees them
        // for the very first forwarded activity.
        loadConfig(app);
        // Only created, resumed, paused and destroyed are forwarded. Started, stopped and
        // save-state are received but ignored.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                activityCreated(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                activityResumed(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                activityPaused(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                activityDestroyed(activity);
            }
        });
    }

    /**
     * Public entry to initModules. The logger's finish callback in initWithConfig uses it.
     */
    public static void preInit(Context context){
        initModules(context);
    }

    /**
     * Writes a debug line and asks EventTracker to read its flag. initModules calls it after
     * consent is granted.
     */
    private static void initPlatform(Context context) {
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 148));
        EventTracker.readFlag();
    }

    /**
     * Reads an asset whose name is a decoded string and parses it as a JSON object. Presence is
     * tested with one decoded key and the array is read with another. Bad JSON, or a value that is
     * not an array, throws JSONException, which is printed, and filterKeywords keeps its earlier
     * value.
     */
    private static void loadConfig(Context context) {
        final String content = AssetReader.INSTANCE.readAsset(context, StringDecoder.decode(new byte[]{}, 189));
        try {
            final JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has(NativeDecoder.decodeToString(new byte[]{}, 85))) {
                SdkBootstrap.filterKeywords = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 140));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns early if the SDK is not enabled, the activity is null, or its name matches a filter
     * keyword. Otherwise it notifies AdSdkManager and then each present module. ResourceLoader is
     * included here, while Logger2 is not.
     */
    public static void activityCreated(Activity activity) {
        if (!enabled) {
            return;
        }
        if (activity == null) {
            return;
        }
        if( ! shouldHandleActivity(activity.getLocalClassName()))return;

        AdSdkManager.getInstance2().activityOnCreate(activity);

        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.onActivityCreated(activity);
        }
        Analytics analytics = ServiceLocator.analytics;
        if (analytics != null) {
            analytics.onActivityCreate(activity);
        }

        AnalyticsService clockProvider = ServiceLocator.clockProvider;
        if (clockProvider != null) {
            clockProvider.onActivityCreated(activity);
        }
        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.onActivityCreated(activity);
        }
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onActivityCreated(activity);
        }
        ResourceLoader resourceLoader = ServiceLocator.resourceLoader;
        if (resourceLoader != null) {
            resourceLoader.onActivityCreated(activity);
        }
        ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
        if (resourceResolver != null) {
            resourceResolver.onActivityCreated(activity);
        }
    }

    public static void activityStarted(Activity activity) {
    }

    /**
     * Unlike the other handlers, it stores the activity while the SDK is disabled, so the most
     * recent one, possibly null, is kept for initWithConfig to replay. Once enabled, it applies
     * the same guards and dispatch order as activityCreated.
     */
    public static void activityResumed(Activity activity) {
        if (!enabled) {
            currentActivity = activity;
            return;
        }
        if (activity == null) {
            return;
        }

        if( ! shouldHandleActivity(activity.getLocalClassName()))return;

        AdSdkManager.getInstance2().activityOnResume(activity);
        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.onActivityResumed(activity);
        }
        Analytics analytics = ServiceLocator.analytics;
        if (analytics != null) {
            analytics.onActivityResume(activity);
        }

        AnalyticsService clockProvider = ServiceLocator.clockProvider;
        if (clockProvider != null) {
            clockProvider.onActivityResumed(activity);
        }
        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.onActivityResumed(activity);
        }
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onActivityResumed(activity);
        }
        ResourceLoader resourceLoader = ServiceLocator.resourceLoader;
        if (resourceLoader != null) {
            resourceLoader.onActivityResumed(activity);
        }
        ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
        if (resourceResolver != null) {
            resourceResolver.onActivityResumed(activity);
        }
    }

    /**
     * Not gated by enabled or by the name filter. Only BitmapPool and ThreadPool receive results,
     * in that order.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onActivityResult(activity, requestCode, resultCode, data);
        }
        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Only BitmapPool receives the intent. The activity argument is not used.
     */
    public static void onNewIntent(Activity activity, Intent intent) {
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onNewIntent(intent);
        }
    }

    /**
     * The same guards as activityCreated. No activity is stored here, so a pause before enabling
     * is simply dropped.
     */
    public static void activityPaused(Activity activity) {
        if (!enabled) {
            return;
        }
        if (activity == null) {
            return;
        }
        if( ! shouldHandleActivity(activity.getLocalClassName()))return;
        AdSdkManager.getInstance2().activityOnPause(activity);
        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.onActivityPaused(activity);
        }
        Analytics analytics = ServiceLocator.analytics;
        if (analytics != null) {
            analytics.onActivityPause(activity);
        }
        AnalyticsService clockProvider = ServiceLocator.clockProvider;
        if (clockProvider != null) {
            clockProvider.onActivityPaused(activity);
        }
        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.onActivityPaused(activity);
        }
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onActivityPaused(activity);
        }
        ResourceLoader resourceLoader = ServiceLocator.resourceLoader;
        if (resourceLoader != null) {
            resourceLoader.onActivityPaused(activity);
        }
        ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
        if (resourceResolver != null) {
            resourceResolver.onActivityPaused(activity);
        }
    }


    public static void onActivityStopped2(Activity activity) {
    }

    /**
     * Past the guards, only Environment2 and Analytics are told. AdSdkManager and the other
     * modules get no destroy call from here.
     */
    public static void activityDestroyed(Activity activity) {
        if (!enabled) {
            return;
        }
        if (activity == null) {
            return;
        }
        if( ! shouldHandleActivity(activity.getLocalClassName()))return;
        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.onActivityDestroyed(activity);
        }
        Analytics analytics = ServiceLocator.analytics;
        if (analytics != null) {
            analytics.onActivityDestroy(activity);
        }
    }


    public static void onActivitySaveInstanceState2(Activity activity) {
    }


    /**
     * Runs once. enabled is set before any module work, so a repeat call returns, and the replayed
     * activityCreated and activityResumed at the end pass their enabled check.
     */
    public static void initWithConfig(Context context, @NonNull AnalyticsLogger analyticsLogger) {
        if (enabled) {
            return;
        }
        config = analyticsLogger;
        enabled = true;
        if (analyticsLogger != null) {
            LogManager.getInstance().setLogcatEnabled(analyticsLogger.isDebugEnabled());
        }
        AdSdkManager.getInstance2().setVerboseLog(analyticsLogger.isDebugEnabled());
        // The buffered activity reaches AdSdkManager before its init call.
        if (currentActivity != null) {
            AdSdkManager.getInstance2().setCurrentActivity(currentActivity);
        }
        AdSdkManager.getInstance2().init();
        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.init(context);
        }
        // With a logger present, initModules is deferred until the logger reports finish, by way
        // of preInit. The callback is added before logger init so a finish during init is not
        // missed. Without a logger, modules are initialised immediately.
        Logger2 logger2 = ServiceLocator.logger;
        if (logger2 != null) {
            logger2.addFinishCallback(new SkipCallback() {
                @Override
                public void onFinish() {
                    SdkBootstrap.preInit(context);
                }
            });
            ServiceLocator.logger.init(context);
        } else {
            initModules(context);
        }



        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.init(context);
        }
        ResourceLoader resourceLoader = ServiceLocator.resourceLoader;
        if (resourceLoader != null) {
            resourceLoader.init(context);
        }
        ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
        if (resourceResolver != null) {
            resourceResolver.init(context);
        }
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.init(context);
        }
        // Replay runs created then resumed, after every module's init, so modules see a normal
        // order. The name filter still applies. Clearing the field keeps a later call from
        // replaying it again.
        if (currentActivity != null) {
            activityCreated(currentActivity);
            activityResumed(currentActivity);
            currentActivity = null;
        }

    }

    /**
     * MultiDex is installed first so classes in secondary dex files can load before any SDK code
     * touches them. ApplicationHolder is attached before notifyModulesAttached, and both run
     * before the per-module attach callbacks.
     */
    public static void attachBaseContext(Application application,Context context) {
        if( ! attached ){
            attached = true;
            MultiDex.install(context);
            AdSdkManager.getInstance2().applicationAttachBaseContext(application,context);
            ApplicationHolder.attach(application);
            notifyModulesAttached();
            Environment2 environment = ServiceLocator.environment;
            if (environment != null) {
                environment.onAttachBaseContext(application,context);
            }
            Analytics analytics = ServiceLocator.analytics;
            if (analytics != null) {
                analytics.attachBaseContext(application,context);
            }

            AnalyticsService clockProvider = ServiceLocator.clockProvider;
            if (clockProvider != null) {
                clockProvider.attachBaseContext(application,context);
            }

            // ThreadPool attach and process type 0 happen only in the main process. Other modules
            // attach in every process.
            if (ProcessUtils.isMainProcess(application)) {
                ThreadPool threadPool = ServiceLocator.threadPool;
                if (threadPool != null) {
                    threadPool.onAttachBaseContext(application,context);
                }
                ContentItem.setProcessType(0);
            }

            BitmapPool bitmapPool = ServiceLocator.bitmapPool;
            if (bitmapPool != null) {
                bitmapPool.onAttachBaseContext(application,context);
            }
            ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
            if (resourceResolver != null) {
                resourceResolver.onAttachBaseContext(application,context);
            }
        }
    }
    /**
     * Signals each present module once, from attachBaseContext. Analytics gets warmUp and
     * AnalyticsService gets preload, while the rest get onModulesAttached.
     */
    private static void notifyModulesAttached() {
        Environment2 environment = ServiceLocator.environment;
        if (environment != null) {
            environment.onModulesAttached();
        }
        Analytics analytics = ServiceLocator.analytics;
        if (analytics != null) {
            analytics.warmUp();
        }


        AnalyticsService clockProvider = ServiceLocator.clockProvider;
        if (clockProvider != null) {
            clockProvider.preload();
        }

        ThreadPool threadPool = ServiceLocator.threadPool;
        if (threadPool != null) {
            threadPool.onModulesAttached();
        }
        BitmapPool bitmapPool = ServiceLocator.bitmapPool;
        if (bitmapPool != null) {
            bitmapPool.onModulesAttached();
        }
        ResourceLoader resourceLoader = ServiceLocator.resourceLoader;
        if (resourceLoader != null) {
            resourceLoader.onModulesAttached();
        }
        ResourceResolver resourceResolver = ServiceLocator.resourceResolver;
        if (resourceResolver != null) {
            resourceResolver.onModulesAttached();
        }
    }


    /**
     * Grants consent on AdSdkManager before initPlatform runs. Analytics is initialised only when
     * a config exists and page-view reporting is on, so a call through preInit before
     * initWithConfig skips it. AnalyticsService is initialised whenever present.
     */
    private static void initModules(Context context) {
        AdSdkManager.getInstance2().setConsentGranted(true);
        initPlatform(context);
        if (config != null) {
            if (config.isReportPageViews()) {
                Analytics analytics = ServiceLocator.analytics;
                if (analytics != null) {
                    analytics.init(context);
                }
            }
        }


        AnalyticsService clockProvider = ServiceLocator.clockProvider;
        if (clockProvider != null) {
            clockProvider.init(context);
        }

    }

    // Returns false when the activity name matches one of the configured filter keywords.
    private static boolean shouldHandleActivity(String name) {
        StringBuilder builder = new StringBuilder();
        // Builds and logs a debug message holding the raw name before any matching.
        String message = StringHelpers.buildCheckMessage(new byte[]{}, 83, builder, name);
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 193), message);

        // An empty or null name, or no loaded keywords, skips matching and the activity is
        // accepted.
        if (!TextUtils.isEmpty(name) && filterKeywords != null) {
            for (int i = 0; i < filterKeywords.length(); i++) {
                try {
                    // Matching ignores case. For example, name "ui.SplashActivity" and keyword
                    // "Splash" become "ui.splashactivity" and "splash", and the name contains the
                    // keyword, so false is returned. Name "Main" with keyword "MainActivity" also
                    // matches, because the check also runs from keyword to name.
                    name = name.toLowerCase();
                    String keyword = filterKeywords.getString(i).toLowerCase();
                    // An empty keyword is skipped because every name contains the empty string, so
                    // it would exclude every activity.
                    if (TextUtils.isEmpty(keyword)) {
                        continue;
                    }
                    if (name.contains(keyword)
                            || keyword.contains(name)) {
                        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 108), NativeDecoder.decodeToString(new byte[]{}, 191) + name);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        StringBuilder resultBuilder = new StringBuilder();
        // Once the loop has run at least once, the name in this message is the lowercased form.
        String result = StringHelpers.buildAllowedMessage(new byte[]{}, 48, resultBuilder, name);
        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 178), result);

        return true;
    }

    /**
     * True once initWithConfig has run, and it stays true for the life of the process.
     */
    public static boolean isEnabled() {
        return enabled;
    }

}
