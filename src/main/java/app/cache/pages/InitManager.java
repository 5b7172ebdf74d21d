package app.cache.pages;

import com.device.info.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.sync.PairCallback;
import app.sync.ReportCallback;

/**
 * The hub behind app.analytics.AnalyticsManager: each key behaviour event it is handed goes to every handler
 * registered by name (the handler gets its own name and the event's name); the listeners that wait for the analytics
 * start get the buy channel once it has started (safeFinishAll), and a listener added after that gets it at once.
 */
public final class InitManager {

    private static final InitManager instance = new InitManager();

    private final Map<String, PairCallback> handlers = new LinkedHashMap<>();
    private final List<ReportCallback> listeners = new ArrayList<>();
    private boolean finished;

    private InitManager() {
    }

    public static InitManager getInstance() {
        return instance;
    }

    public synchronized void registerHandler(String name, PairCallback callback) {
        handlers.put(name, callback);
    }

    public void addListener(ReportCallback callback) {
        synchronized (this) {
            if (!finished) {
                listeners.add(callback);
                return;
            }
        }
        callback.onResult(DeviceInfo.getBuyChannel());
    }

    public void safeFinishAll() {
        List<ReportCallback> waiting;
        synchronized (this) {
            finished = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ReportCallback callback : waiting) {
            try {
                callback.onResult(DeviceInfo.getBuyChannel());
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void applyConfig(String name, HashMap<String, String> params) {
        List<Map.Entry<String, PairCallback>> targets;
        synchronized (this) {
            targets = new ArrayList<>(handlers.entrySet());
        }
        for (Map.Entry<String, PairCallback> handler : targets) {
            handler.getValue().onResult(handler.getKey(), name);
        }
    }
}
