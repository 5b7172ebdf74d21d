/*
 * Wraps one MMKV instance, reopened by ID through getStore on each call, behind static typed get
 * and put methods; the unnumbered names just delegate to the numbered ones. init2 has to run
 * before any access: it initializes MMKV when no root directory is set and, on the first call in
 * the process, runs a one-time migration from older storage. DailyUsageTracker is initialized on
 * every init2 call, while the initialized flag guards only MMKV setup and migration.
 */
package app.analytics.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.tencent.mmkv.MMKV;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class KeyValueStore {
    /**
     * Set at the end of init2, so later calls skip MMKV setup and migration.
     */
    private static boolean initialized = false;
    /**
     * Derived through xorBytes when the class loads, before init2 runs.
     */
    private static final String MMKV_ID = new String(xorBytes(new byte[]{}, 29));

    public static void init2(Context context) {
        if (!initialized) {
            // Calling initialize only when no root directory exists leaves an MMKV setup made
            // earlier elsewhere in place.
            if (TextUtils.isEmpty(MMKV.getRootDir())) {
                MMKV.initialize(context);
            }
            migrateLegacyStore(context);
        }

        DailyUsageTracker.instance().init();
        initialized = true;
    }

    private KeyValueStore() {
    }

    // Undoes the chained XOR in place, then XORs the first byte with the key.
    private static byte[] xorBytes(byte[] inputBytes, Integer intKey) {
        byte[] result = inputBytes;
        if (result.length == 0) return result;
        for (int i = result.length - 1; i > 0; i--) {
            result[i] = (byte) (result[i] ^ result[i - 1]);
        }
        result[0] = (byte) (result[0] ^ intKey);
        return result;
    }

    public static void putString3(String key, String val) {
        getStore().putString(key, val);
    }

    public static void clearAll2() {
        getStore().clearAll();
    }

    public static void putLong3(String key, long val) {
        getStore().putLong(key, val);
    }

    public static long getLong2(String key, long defVal) {
        return getStore().getLong(key, defVal);
    }

    public static void remove3(String key) {
        getStore().remove(key);
    }

    public static void putFloat3(String key, float val) {
        getStore().putFloat(key, val);
    }

    public static void putInt3(String key, int val) {
        getStore().putInt(key, val);
    }

    public static void putBoolean3(String key, boolean val) {
        getStore().putBoolean(key, val);
    }

    public static float getFloat2(String key, float defVal) {
        return getStore().getFloat(key, defVal);
    }

    public static boolean getBoolean2(String key, boolean defVal) {
        return getStore().getBoolean(key, defVal);
    }

    public static String getString2(String key, String defVal) {
        return getStore().getString(key, defVal);
    }

    public static int getInt2(String key, int defVal) {
        return getStore().getInt(key, defVal);
    }

    public static boolean contains2(String key) {
        return getStore().contains(key);
    }

    public static MMKV getStore() {
        // Mode 2 is MMKV.MULTI_PROCESS_MODE, so several processes can share this store; the
        // instance is looked up again on every call, not cached in this class.
        return MMKV.mmkvWithID(MMKV_ID, 2);
    }

    public static void putString(String key, String val) {
        putString3(key, val);
    }

    public static void putLong(String key, long val) {
        putLong3(key, val);
    }

    public static void putInt(String key, int val) {
        putInt3(key, val);
    }

    public static void putBoolean(String key, boolean val) {
        putBoolean3(key, val);
    }

    public static String getString(String key, String defVal) {
        return getString2(key, defVal);
    }

    public static long getLong(String key, long defVal) {
        return getLong2(key, defVal);
    }

    public static int getInt(String key, int defVal) {
        return getInt2(key, defVal);
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return getBoolean2(key, defVal);
    }

    /**
     * Runs only while the first decoded int key reads 0 and the decoded boolean key is false. If
     * the default MMKV holds 0 under one decoded key, a single int is copied from it into this
     * store; otherwise the whole named SharedPreferences file is imported. A boolean marker is
     * written afterwards in both cases.
     */
    private static void migrateLegacyStore(Context context) {
        if (getInt2(Base64Decoder.decode(new byte[]{}, 235), 0) == 0 &&
                !getBoolean2(Base64Decoder.decode(new byte[]{}, 211), false)) {

            if (MMKV.defaultMMKV().getInt(Base64Decoder.decode(new byte[]{}, 226), 0) == 0) {
                int latestVersion = MMKV.defaultMMKV().getInt(Base64Decoder.decode(new byte[]{}, 194), 0);
                putInt3(NativeDecoder.decodeToString(new byte[]{}, 199), latestVersion);
            } else {
                SharedPreferences sharedPreferences = context.getSharedPreferences(Base64Decoder.decode(new byte[]{}, 84), 0);
                getStore().importFromSharedPreferences(sharedPreferences);
            }
            putBoolean3(Base64Decoder.decode(new byte[]{}, 30), true);
        }
    }
}
