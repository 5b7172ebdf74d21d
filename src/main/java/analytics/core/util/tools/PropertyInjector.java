package analytics.core.util.tools;

import org.json.JSONException;
import java.util.Map;

import analytics.core.event.AnalyticsEvent;

/**
 * Adds the recorded network properties to an event's preset properties.
 */
public final class PropertyInjector {
    private PropertyInjector() {}

    public static void inject(AnalyticsEvent event) {
        if (event.properties == null) return;
        synchronized (NetworkTypeRecorder.values) {
            for (Map.Entry<String, Integer> entry : NetworkTypeRecorder.values.entrySet()) {
                try {
                    event.properties.put(entry.getKey(), entry.getValue());
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
