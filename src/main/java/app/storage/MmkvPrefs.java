package app.storage;

import com.tencent.mmkv.MMKV;

/**
 * App settings and timestamps kept in MMKV, one key each.
 */
public final class MmkvPrefs {

    public static final MmkvPrefs instance = new MmkvPrefs();

    private static final String KEY_LONG_A = "prefs_long_a";
    private static final String KEY_LONG_C = "prefs_long_c";
    private static final String KEY_LONG_D = "prefs_long_d";
    private static final String KEY_LONG_E = "prefs_long_e";
    private static final String KEY_FLAG_A = "prefs_flag_a";
    private static final String KEY_FLAG_D = "prefs_flag_d";

    private MmkvPrefs() {
    }

    public static MmkvPrefs getInstance() {
        return instance;
    }

    private MMKV store() {
        return MMKV.defaultMMKV();
    }

    public long getLongA() {
        return store().decodeLong(KEY_LONG_A, 0L);
    }

    public void setLongA(long value) {
        store().encode(KEY_LONG_A, value);
    }

    public void setLongC(long value) {
        store().encode(KEY_LONG_C, value);
    }

    public long getLongD() {
        return store().decodeLong(KEY_LONG_D, 0L);
    }

    public void setLongD(long value) {
        store().encode(KEY_LONG_D, value);
    }

    public void putLongD(long value) {
        setLongD(value);
    }

    public long getLongE() {
        return store().decodeLong(KEY_LONG_E, 0L);
    }

    public void setLongE(long value) {
        store().encode(KEY_LONG_E, value);
    }

    public long getLongC() {
        return store().decodeLong(KEY_LONG_C, 0L);
    }

    public void setFlagA(boolean value) {
        store().encode(KEY_FLAG_A, value);
    }

    public boolean getFlagA() {
        return store().decodeBool(KEY_FLAG_A, false);
    }

    public boolean getFlagD() {
        return store().decodeBool(KEY_FLAG_D, false);
    }

    public void setFlagD(boolean value) {
        store().encode(KEY_FLAG_D, value);
    }
}
