package ad.sdk.cache.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** The ad parameters that the native core hands out (a JSON object) as a map of their text values. */
public final class ParamParser {

    private ParamParser() {
    }

    public static HashMap<String, String> parse(String params) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(params);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            ad.sdk.base.common.util.AdLog.d("ParamParser", "bad ad params: " + e.getMessage());
        }
        return map;
    }
}
