package app.di.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;

/**
 * The analytics service that ServiceLocator.clockProvider holds (its @ServiceImpl is analytics.bridge.AnalyticsServiceImpl): events, uploads and the life cycle that the analytics manager follows.
 */
public interface AnalyticsService {

    void preload();

    void init(Context context);

    void trackEvent(Context context, String eventId, HashMap<String, String> eventData);

    void onActivityCreated(Activity activity);

    void attachBaseContext(Application application, Context base);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onApplicationCreate(Application application);

    void uploadRealTime(String realTimeInfo, HashMap<String, Object> extraData);

    void uploadCrash(String crashInfo, HashMap<String, Object> extraData);
}
