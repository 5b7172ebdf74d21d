/*
 * Lazily created shared dispatcher that forwards event reports, the allowed-key list and the
 * listener to EventTracker's instance. It also reads typed settings from KeyValueStore. Each
 * getter prepends a decoded prefix to the given name to form the storage key.
 */
package app.analytics;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.analytics.util.KeyValueStore;

public class EventDispatcher {

    private static EventDispatcher instance;

    public interface EventReportListener {
        void onReport(String event, HashMap<String, String> config);
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /**
     * The list is only handed to EventTracker as its allowed keys; no event is reported here.
     */
    public void reportBatch(ArrayList<String> list) {
        EventTracker.getInstance().setAllowedKeys(list);
    }

    public void reportEvent(String event, HashMap<String, String> attrs) {
        EventTracker.getInstance().handleEvent(event, attrs);
    }

    public void reportAsync(String eventId, HashMap<String, String> property) {
        EventTracker.getInstance().dispatch(eventId, property);
    }

    public void addListener(EventReportListener callback) {
        EventTracker.getInstance().setListener(callback);
    }

    public int getInt(String str) {
        String key = Base64Decoder.decode(new byte[]{}, 150) + str;
        return KeyValueStore.getInt2(key, 0);
    }

    public boolean getBoolean(String str) {
        String key = Base64Decoder.decode(new byte[]{}, 227) + str;
        return KeyValueStore.getBoolean2(key, false);
    }

    public long getLong(String str) {
        String key = Base64Decoder.decode(new byte[]{}, 159) + str;
        // -1 is passed as the fallback here, while the int and boolean getters fall back to 0 and
        // false.
        return KeyValueStore.getLong2(key, -1L);
    }

    public int getIntSetting(String str) {
        // Reads an int like getInt does, but under a key whose prefix comes from a separate decode
        // call.
        String key = NativeDecoder.decodeToString(new byte[]{}, 39) + str;
        return KeyValueStore.getInt2(key, 0);
    }
}
