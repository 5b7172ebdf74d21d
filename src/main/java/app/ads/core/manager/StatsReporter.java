package app.ads.core.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import analytics.bridge.AnalyticsManager;

/**
 * The ad core's statistics: the time its statistics started (when the app's process first used them), from which the
 * Umeng helper counts an event's duration, and the ad events it hands to the analytics bus.
 */
public class StatsReporter {

    private static final long startTime = System.currentTimeMillis();

    public static long getStartTime() {
        return startTime;
    }

    public static void sendEvent(String eventName, Map<String, String> params) {
        Context context = AdSdkManager.getInstance2().getContext();
        if (context != null) {
            AnalyticsManager.getInstance().event(context, eventName, new HashMap<>(params));
        }
    }

    public static void reportEventName(String eventName) {
        Context context = AdSdkManager.getInstance2().getContext();
        if (context != null) {
            AnalyticsManager.getInstance().event(context, eventName);
        }
    }
}
