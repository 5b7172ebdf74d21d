package analytics.reporting.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.analytics.util.KeyValueStore;
import app.database.EventStore;
import app.http.request.HttpClientManager;
import app.http.request.HttpResponse;
import app.network.ConfigCache;
import thread.task.TaskExecutor;

/**
 * The reporting core's event lists from the report server: events sent at once (flag list), events let through on a
 * filtered channel (white list) and events of a list type (0: dropped; any other: sent at once). The lists are kept
 * as the server's JSON ({"flag": [...], "white": [...], "types": {"name": type}}).
 */
public class RemoteConfigManager {
    private static final String KEY_LISTS = "report_event_lists";
    private static RemoteConfigManager instance;
    private final Set<String> flagList = new HashSet<>();
    private final Set<String> whiteList = new HashSet<>();
    private final Map<String, Integer> listTypes = new HashMap<>();

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public synchronized boolean isInFlagList(String event) {
        return flagList.contains(event);
    }

    public synchronized boolean isInWhiteList(String event) {
        return whiteList.contains(event);
    }

    public synchronized int getListType(String event) {
        Integer type = listTypes.get(event);
        return type == null ? -1 : type;
    }

    public void handleEvent(int listType, String event, Map<String, Object> data) {
        if (listType != 0) {
            EventStore.getInstance().recordEvent(event, data);
        }
    }

    /** The lists kept from the last answer. */
    public void fetchConfig() {
        apply(KeyValueStore.getString(KEY_LISTS, ""));
    }

    /** Asks the report server for the lists; a 200 answer is kept and applied. */
    public void requestRemoteConfig() {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = HttpClientManager.getInstance().getString(ConfigCache.getInstance().getStoredId());
                if (response.getStatusCode() == 200 && !TextUtils.isEmpty(response.getReason())) {
                    KeyValueStore.putString(KEY_LISTS, response.getReason());
                    apply(response.getReason());
                }
            }
        });
    }

    private synchronized void apply(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject lists = new JSONObject(json);
            flagList.clear();
            whiteList.clear();
            listTypes.clear();
            JSONArray flags = lists.optJSONArray("flag");
            for (int i = 0; flags != null && i < flags.length(); i++) flagList.add(flags.getString(i));
            JSONArray white = lists.optJSONArray("white");
            for (int i = 0; white != null && i < white.length(); i++) whiteList.add(white.getString(i));
            JSONObject types = lists.optJSONObject("types");
            if (types != null) {
                for (Iterator<String> it = types.keys(); it.hasNext(); ) {
                    String name = it.next();
                    listTypes.put(name, types.getInt(name));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
