/*
 * Holds one configuration record that loadFromJson fills from a JSONObject and that read-only
 * getters expose. Each field is read through JsonUtils with a fallback of 0 for numbers and "" for
 * strings. Until loadFromJson runs, the int fields read 0 and the String fields read null. Each
 * later call overwrites every field again.
 */
package app.analytics;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder.StringDecoder;

import app.analytics.util.JsonUtils;

import com.nativedecode.NativeDecoder.StringCodec;

import org.json.JSONObject;

public class AppConfig {

    /**
     * These public constants are not read anywhere in this class. Callers compare against them by
     * value, so the number alone is what matters.
     */
    public static final int LOAD_EAGER = 2;
    public static final int NETWORK_MOBILE = 6;
    public static final int TYPE_BANNER = 4;
    public static final int NETWORK_WIFI = 1;
    public static final int TYPE_SPLASH = 1;
    public static final int PRIORITY_LOW = 3;
    public static final int PRIORITY_HIGH = 1;
    public static final int MODE_SINGLE = 5;
    public static final int SCREEN_LANDSCAPE = 3;
    public static final int TYPE_NATIVE = 4;
    public static final int CACHE_MEMORY = 1;
    public static final int SCREEN_PORTRAIT = 3;
    public static final int ROTATE_AUTO = 2;
    public static final int CACHE_DISK = 4;
    public static final int MODE_BATCH = 6;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int ROTATE_FIXED = 5;

    /**
     * No setters exist. loadFromJson is the only code that assigns these fields after
     * construction.
     */
    private int version;
    private int retryCount;
    private int count;
    private int delay;
    private String appId;
    private String name;
    private String title;
    private int cacheSize;
    private int level;
    private int flags;
    private String url;
    private int interval;
    private int pageLimit;
    private int pageSize;

    public int getFlags() {
        return flags;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }

    public int getInterval() {
        return interval;
    }

    public int getDelay() {
        return delay;
    }

    public String getName() {
        return name;
    }

    public String getAppId() {
        return appId;
    }

    public String getTitle() {
        return title;
    }

    public int getVersion() {
        return version;
    }

    public int getCount() {
        return count;
    }

    public int getRetryCount() {
        return retryCount;
    }

    // Reads every field from the object; the config counts as valid only when an app id is present.
    public boolean loadFromJson(JSONObject json) {

        // Each key string is built at run time by a decode call instead of being written as a
        // literal. Every lookup passes a default, so a missing key yields that default instead of
        // an exception.
        appId = JsonUtils.getStringOrDefault(json, StringCodec.decode(new byte[]{}, 211), "");
        // The int fields all default to 0. A caller cannot tell an absent key from one whose value
        // is 0.
        pageSize = JsonUtils.getIntOrDefault(json, StringCodec.decode(new byte[]{}, 97), 0);
        delay = JsonUtils.getIntOrDefault(json, StringDecoder.decode(new byte[]{}, 81), 0);
        version = JsonUtils.getIntOrDefault(json, StringDecoder.decode(new byte[]{}, 3), 0);
        cacheSize = JsonUtils.getIntOrDefault(json, StringCodec.decode(new byte[]{}, 177), 0);
        pageLimit = JsonUtils.getIntOrDefault(json, StringDecoder.decode(new byte[]{}, 184), 0);
        interval = JsonUtils.getIntOrDefault(json, StringCodec.decode(new byte[]{}, 46), 0);
        count = JsonUtils.getIntOrDefault(json, StringCodec.decode(new byte[]{}, 49), 0);
        url = JsonUtils.getStringOrDefault(json, StringCodec.decode(new byte[]{}, 172), "");
        level = JsonUtils.getIntOrDefault(json, StringCodec.decode(new byte[]{}, 130), 0);
        flags = JsonUtils.getIntOrDefault(json, StringDecoder.decode(new byte[]{}, 187), 0);
        retryCount = JsonUtils.getIntOrDefault(json, StringDecoder.decode(new byte[]{}, 138), 0);
        title = JsonUtils.getStringOrDefault(json, StringDecoder.decode(new byte[]{}, 219), "");
        name = JsonUtils.getStringOrDefault(json, StringCodec.decode(new byte[]{}, 6), "");
        // TextUtils.isEmpty is true for both null and "", so a missing or empty app id returns
        // false. All other fields have already been overwritten by then, so a failed load still
        // replaces the earlier values.
        return !TextUtils.isEmpty(appId);
    }
}
