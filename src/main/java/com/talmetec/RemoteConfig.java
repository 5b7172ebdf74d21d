/*
 * Reads JSON configuration strings through a native lookup and extracts single values from them,
 * returning empty results until the ad SDK manager reports ready. It also keeps one static
 * completion callback, which notifyCallback invokes only when one is set.
 */
package com.talmetec;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.alrorix.nativebridge.NativeBridge2;

import app.ads.core.manager.AdSdkManager;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {

    private static Callback2 callback;

    private RemoteConfig() {
    }

    /**
     * Native lookup of the config JSON for a key; loadConfigJson turns a null result into an empty
     * string.
     */
    public static native String SRzXcDpl(String key);

    public static void prepare() {
        NativeBridge2.hndtrvETowyj();
    }

    public static String loadConfigJson(String key) {

        StringBuilder b = new StringBuilder();
        String cacheConfig = StringHelpers.appendDecodedToString(new byte[]{}, 123, b, key);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 91), cacheConfig);

        // The native lookup is skipped until the ad manager is ready, so callers get "" before
        // then.
        if (AdSdkManager.getInstance().isReady()) {
                String configJson = SRzXcDpl(key);
                StringBuilder r = new StringBuilder();
                // The log message collects the key and then the result in the same builder.
                StringHelpers.appendDecoded(new byte[]{}, 192, r, key);
                String remoteConfig = StringHelpers.appendDecodedToString(new byte[]{}, 118, r, configJson);
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 172), remoteConfig);
            return configJson != null ? configJson : "";
        }

        return "";
    }



    /**
     * Parses the JSON stored under a fixed key and returns the value for key as a string, e.g.
     * {"a":1} gives "1"; a missing key, empty config or malformed JSON gives "".
     */
    public static String getValue(String key) {
        String configJson = loadConfigJson(Base64Decoder.decode(new byte[]{}, 38));
        String check = "";

        if (!TextUtils.isEmpty(configJson)) {
            try {
                JSONObject jsonObject = new JSONObject(configJson);
                if (jsonObject.has(key)) {
                    check = String.valueOf(jsonObject.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringBuilder b = new StringBuilder();
        StringHelpers.appendDecoded(new byte[]{}, 127, b, key);
        String t = StringHelpers.appendDecodedToString(new byte[]{}, 183, b, check);
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 198), t);
        return check;
    }

    public static String fetchDefaultConfig() {
        return loadConfigJson(NativeDecoder.decodeToString(new byte[]{}, 45));
    }

    /**
     * A single static slot: a new callback replaces the old one, and null clears it.
     */
    public static void setCallback(Callback2 callback) {
        RemoteConfig.callback = callback;
    }

    public static void notifyCallback() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public interface Callback2 {
        void onComplete();
    }

}
