/*
 * Wraps one private SharedPreferences file held in a static field, so init must run before any
 * other method or the field is still null and each call throws NullPointerException. Most scalar
 * reads and writes store under a key built from a key and subkey pair. Scalar writes use commit
 * and block until written, while string sets, clear and JSON maps use apply and write in the
 * background. Maps are stored as JSON text and parsed back into string maps.
 */
package app.analytics.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

/**
 * SharedPreferences包装类
 */
public class PrefsHelper {
    /**
     * prefs
     */
    private static SharedPreferences prefs;

    /**
     * Every scalar getter, putter, contains and remove goes through this, so a value written with
     * a key and subkey can only be read back with the same pair.
     */
    private static String prefixedKey(String key, String subkey) {
        return StringHelpers.concatTwo(key, subkey);
    }

    public static boolean contains(String key, String subkey) {
        return prefs.contains(prefixedKey(key, subkey));
    }

    public static long getLong(String key, String subkey, long defaultValue) {
        return prefs.getLong(prefixedKey(key, subkey), defaultValue);
    }

    public static boolean getBoolean(String key, String subkey, boolean defaultValue) {
        return prefs.getBoolean(prefixedKey(key, subkey), defaultValue);
    }

    public static int getInt(String key, String subkey, int defaultValue) {
        return prefs.getInt(prefixedKey(key, subkey), defaultValue);
    }

    public static String getString(String key, String subkey, String defaultValue) {
        return prefs.getString(prefixedKey(key, subkey), defaultValue);
    }

    public static float getFloat(String key, String subkey, float defaultValue) {
        return prefs.getFloat(prefixedKey(key, subkey), defaultValue);
    }

    /**
     * String sets use the key alone with no subkey, so they sit in a separate key space from the
     * scalar methods.
     */
    public static Set<String> getStringSet(String key, Set<String> defaultValues) {
        return prefs.getStringSet(key, defaultValues);
    }

    /**
     * commit writes synchronously on the calling thread, so the value is on disk when this
     * returns.
     */
    public static void putLong2(String key, String subkey, long value) {
        prefs.edit().putLong(prefixedKey(key, subkey), value).commit();
    }

    public static void putFloat2(String key, String subkey, float value) {
        prefs.edit().putFloat(prefixedKey(key, subkey), value).commit();
    }

    public static void putString2(String key, String subkey, String value) {
        prefs.edit().putString(prefixedKey(key, subkey), value).commit();
    }

    public static void putInt2(String key, String subkey, int value) {
        prefs.edit().putInt(prefixedKey(key, subkey), value).commit();
    }

    public static void putBoolean2(String key, String subkey, boolean value) {
        prefs.edit().putBoolean(prefixedKey(key, subkey), value).commit();
    }

    /**
     * apply returns before the disk write, unlike the scalar putters above.
     */
    public static void putStringSet2(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    public static void remove2(String key, String subkey) {
        prefs.edit().remove(prefixedKey(key, subkey)).commit();
    }

    public static void clear2() {
        prefs.edit().clear().apply();
    }

    /**
     * Only the first call opens the file; later calls keep the original instance and ignore their
     * context.
     */
    public static void init(Context context) {
        if (prefs == null)
            prefs = context.getSharedPreferences(Base64Decoder.decode(new byte[]{}, 81), Context.MODE_PRIVATE);
    }

    public static HashMap<String, HashMap<String, String>> getNestedMap(String key) {
        String jsonString = prefs.getString(key, "");
        // A missing or empty entry returns null, while stored text always yields a map, possibly
        // partly filled.
        if (jsonString.length() > 0) {
            HashMap<String, HashMap<String, String>> result = new HashMap<String, HashMap<String, String>>();
            try {
                JSONObject jobj = new JSONObject(jsonString);
                @SuppressWarnings("unchecked")
                Iterator<String> keyIter = jobj.keys();
                while (keyIter.hasNext()) {
                    String anotherKey = keyIter.next();
                    // Each top-level value is read as a string and parsed again, so
                    // {"x":{"k":"v"}} becomes x mapped to {k=v}.
                    HashMap<String, String> anotherValue = parseStringMap(jobj.getString(anotherKey));
                    result.put(anotherKey, anotherValue);
                }
            } catch (JSONException e) {
                // A JSONException stops the loop, and the entries parsed before it are still
                // returned.
                e.printStackTrace();
            }
            return result;
        }
        return null;
    }
    
    public static HashMap<String, String> parseStringMap(String jsonString) {
        HashMap<String, String> result = new HashMap<String, String>();
        try {
            JSONObject jobj = new JSONObject(jsonString);
            @SuppressWarnings("unchecked")
            Iterator<String> keyIter = jobj.keys();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                String value = jobj.getString(key);
                result.put(key, value);
            }
        } catch (JSONException e) {
            // On bad input the error is printed and the map built so far is returned, empty if the
            // text was not a JSON object at all.
            e.printStackTrace();
        }
        return result;
    }

    public static <K, V> void putJsonMap(String key, Map<K, V> map) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            // Map keys and values are converted by JSONObject, and the whole map is stored as one
            // string under key without a subkey.
            JSONObject jsonObject = new JSONObject(map);
            editor.putString(key, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply runs even after an exception, so a failed conversion leaves the editor with no
        // pending change and the earlier stored value stays.
        editor.apply();
    }
}
