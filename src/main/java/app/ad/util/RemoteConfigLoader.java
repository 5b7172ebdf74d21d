package app.ad.util;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

/** Helpers of the ad config: its JSON into a map, and the prices reported back to a bidding source. */
public final class RemoteConfigLoader {

    private static final Random random = new Random();

    private RemoteConfigLoader() {
    }

    /** The flat string values of a JSON object; empty when the text is not one. */
    public static HashMap<String, String> parseJsonToMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) return map;
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception ignored) {
            map.clear();
        }
        return map;
    }

    /** A price a little under the given one (80 to 90 %), told to the source that won. */
    public static int randomAround85Percent(int price) {
        return around(price, 0.80, 0.90);
    }

    /** A price a little over the given one (115 to 125 %), told to a source that lost. */
    public static int randomAround120Percent(int price) {
        return around(price, 1.15, 1.25);
    }

    private static int around(int price, double low, double high) {
        if (price <= 0) return 0;
        double factor = low + (high - low) * random.nextDouble();
        return Math.max(1, (int) Math.round(price * factor));
    }
}
