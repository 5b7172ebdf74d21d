// Stand-in for the Kuaishou ad SDK (KSAdSDK): the JSON writing helpers that its JSON adapters call.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class JsonUtils {

    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, toJsonValue(value));
        } catch (JSONException ignored) {
            // a non-finite number cannot be written; the key stays as it was
        }
    }

    public static void putValue(JSONObject json, String key, int value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, long value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, double value) {
        putValue(json, key, (Object) value);
    }

    public static void putValue(JSONObject json, String key, float value) {
        putValue(json, key, (Object) (double) value);
    }

    public static void putValue(JSONObject json, String key, boolean value) {
        putValue(json, key, (Object) value);
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        if (model != null) {
            putValue(json, key, model.toJson());
        }
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }

    public static void putObject(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }

    public static void putJson(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }

    public static void a(JSONObject json, String key, JsonModel model) {
        putJsonModel(json, key, model);
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJson();
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value;
    }
}
