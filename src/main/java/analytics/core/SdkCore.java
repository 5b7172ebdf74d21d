package analytics.core;

import android.app.Application;
import android.content.Context;

import java.util.Timer;
import java.util.concurrent.Executors;

import analytics.core.logging.ErrorLogger;
import analytics.core.logging.ErrorReporter;
import analytics.core.model.SdkConfig;
import app.solar.engine.core.AdReporter;
import app.solar.engine.core.Label;
import app.solar.engine.core.util.storage.PreferenceStore;

/**
 * The analytics core: holds the context, the config the app hands to init, the event dispatcher and the session.
 */
public final class SdkCore {

    public static final class SingletonHolder {
        public static final SdkCore instance = new SdkCore();
    }

    public static final class Config {
        public volatile boolean stopped;
        public ResponseCallback attributionCallback;
    }

    public final Config config = new Config();
    public EventDispatcher dispatcher;
    public String sessionId;
    private Context context;
    private SdkConfig sdkConfig = new SdkConfig();
    private final ErrorLogger errorLogger = new ErrorLogger();

    private SdkCore() {}

    /**
     * Starts the core: the label's callback receives the attribution, the dispatcher takes the tracked events,
     * the timer tasks and the activity lifecycle tracker watch the foreground, and the reporter hears 0 once the core is up.
     */
    public void init(Context context, String channel, SdkConfig sdkConfig, Label label, AdReporter reporter) {
        this.context = context.getApplicationContext();
        if (sdkConfig != null) this.sdkConfig = sdkConfig;
        if (channel != null && !channel.isEmpty()) getSession().channel = channel;
        config.attributionCallback = label.callback;
        errorLogger.debugEnabled = label.debug;
        dispatcher = new EventDispatcher();
        if (PreferenceStore.instance == null) PreferenceStore.instance = new PreferenceStore(this.context);
        getSession().storage = PreferenceStore.instance;
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
        EventTracker.SingletonHolder.instance.enabled = label.track;
        Timer timer = new Timer();
        new DeferredInitTask(timer);
        new PeriodicCheckTask(timer);
        AnalyticsLogger logger = new AnalyticsLogger();
        Executors.newSingleThreadExecutor().execute(new NetworkCallbackRegistrar(logger));
        Executors.newSingleThreadExecutor().execute(new AttributionLoader(logger));
        if (reporter != null) reporter.onReport(0);
    }

    public Context getContext() {
        return context;
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public ErrorReporter getErrorReporter() {
        return errorLogger;
    }

    public SessionConfig getSession() {
        return SessionConfig.SingletonHolder.instance;
    }

    public SessionConfig getTokenProvider() {
        return SessionConfig.SingletonHolder.instance;
    }
}
