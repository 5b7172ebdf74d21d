package analytics.core.util.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * The network properties last seen (such as "_network_type"), which PropertyInjector adds to events.
 */
public final class NetworkTypeRecorder {
    public static final Map<String, Integer> values = new HashMap<>();

    private NetworkTypeRecorder() {}

    public static void record(String key, int value) {
        synchronized (values) {
            values.put(key, value);
        }
    }
}
