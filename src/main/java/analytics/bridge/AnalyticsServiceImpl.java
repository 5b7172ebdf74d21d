/*
 * Implements AnalyticsService, marked @ServiceImpl for the service framework, by passing each call
 * straight to the AnalyticsManager singleton. Tracked events go through the manager's queued map
 * path, and uploads go through its methods that catch exceptions.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

import app.di.services.AnalyticsService;

@ServiceImpl
public class AnalyticsServiceImpl implements AnalyticsService {

    @Override
    public void preload() {
        // Only creates or fetches the singleton; adapters and eventThread are not touched until
        // attachBaseContext and init.
        AnalyticsManager.getInstance();
    }

    @Override
    public void init(Context context) {
        AnalyticsManager.getInstance().init(context);
    }

    @Override
    public void trackEvent(Context context, String eventId, HashMap<String, String> eventData) {
        // Returns at once, because delivery to the adapters happens later on the manager's
        // background thread.
        AnalyticsManager.getInstance().event(context, eventId, eventData);
    }

    @Override
    public void onActivityCreated(Activity activity) {
        AnalyticsManager.getInstance().activityOnCreate(activity);
    }

    @Override
    public void attachBaseContext(Application application, Context base) {
        AnalyticsManager.getInstance().applicationAttachBaseContext(application, base);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnalyticsManager.getInstance().activityOnPause(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AnalyticsManager.getInstance().activityOnResume(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnalyticsManager.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void onApplicationCreate(Application application) {
        AnalyticsManager.getInstance().applicationOnCreate(application);
    }

    @Override
    public void uploadRealTime(String realTimeInfo, HashMap<String, Object> extraData) {
        AnalyticsManager.getInstance().realTimeUpload(realTimeInfo, extraData);
    }

    @Override
    public void uploadCrash(String crashInfo, HashMap<String, Object> extraData) {
        AnalyticsManager.getInstance().crashUpload(crashInfo, extraData);
    }
}
