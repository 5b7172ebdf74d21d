/*
 * Reads optional string and int fields from an org.json JSONObject, returning the given default
 * when the key is absent or its value cannot be read as that type.
 */
package app.analytics.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {}

    public static String getStringOrDefault(JSONObject o, String key, String defaultValue) {
        String result = defaultValue;
        // has() avoids an exception for a missing key; a present but unconvertible value throws
        // JSONException, which is caught so the default stays.
        if (o.has(key)) {
            try {
                result = o.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static int getIntOrDefault(JSONObject o, String key, int defaultValue) {
        int result = defaultValue;
        if (o.has(key)) {
            try {
                result = o.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
