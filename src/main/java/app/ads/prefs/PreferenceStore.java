/*
 * Typed key-value storage contract. Each getter takes a fallback value and has a matching setter,
 * covering strings, primitives, byte arrays, Serializable and Parcelable objects, plus removing
 * one key or clearing all of them. A nested helper class follows the Kotlin default-argument
 * pattern. Each of its static methods takes the store, the key, a value, a bit mask and a marker.
 * It chooses the fallback from the mask and then forwards to the store's own getter, so the real
 * read always happens in the implementation.
 */
package app.ads.prefs;

import android.os.Parcelable;

import com.nativedecode.NativeDecoder;

import java.io.Serializable;

import com.nativedecode.NativeDecoder.Base64Decoder;

public interface PreferenceStore {
    String getString(String key, String defaultValue);
    void putString(String key, String value);
    boolean getBoolean(String key, boolean defaultValue);
    void putBoolean(String key, boolean value);
    int getInt(String key, int defaultValue);
    void putInt(String key, int value);
    float getFloat(String key, float defaultValue);
    void putFloat(String key, float value);
    long getLong(String key, long defaultValue);
    void putLong(String key, long value);
    double getDouble(String key, double defaultValue);
    void putDouble(String key, double value);
    <T extends Serializable> T getSerializable(String key, Class<T> clazz);
    /**
     * Serializable and Parcelable getters take the target class so the stored value can be
     * returned with its concrete type.
     */
    void putSerializable(String key, Serializable value);
    <T extends Parcelable> T getParcelable(String key, Class<T> clazz);
    void putParcelable(String key, Parcelable value);
    byte[] getBytes(String key);
    void putBytes(String key, byte[] value);
    /**
     * Removes a single key, while clearAll empties the whole store.
     */
    void remove(String key);
    void clearAll();

    // Default-argument helpers: bit 2 of the mask selects the type's default value; a non-null marker is rejected.
    final class PreferenceStoreDefaults {
        /**
         * $this is the store being read, i is the default mask and o is the marker, which must be
         * null for the read to happen.
         */
        public static double getDouble(PreferenceStore $this, String k, double v, int i, Object o) {
            // A non-null marker throws UnsupportedOperationException before the store is touched,
            // with a message decoded at run time.
            if (o != null) {
                throw new UnsupportedOperationException(Base64Decoder.decode(new byte[] {}, 252));
            } else {

                // Example: i = 2 gives 2 & 2 = 2, so the fallback is 0.0 whatever v is; i = 0 or i
                // = 1 gives 0, so v is kept.
                double v1 = ((i & 2) != 0) ? 0.0 : v;
                return $this.getDouble(k, v1);
            }
        }

        public static float getFloat(PreferenceStore $this, String k, float v, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(NativeDecoder.decodeToString(new byte[] {}, 221));
            } else {

                // Same mask test as getDouble: bit 2 picks 0.0f, and any mask without that bit
                // keeps v.
                float v1 = ((i & 2) != 0) ? 0.0f : v;
                return $this.getFloat(k, v1);
            }
        }

        public static boolean getBoolean(PreferenceStore $this, String k, boolean v, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(Base64Decoder.decode(new byte[] {}, 114));
            } else {

                // With bit 2 set the fallback is false regardless of v.
                boolean v2 = ((i & 2) != 0) ? false : v;
                return $this.getBoolean(k, v2);
            }
        }

        public static int getInt(PreferenceStore $this, String k, int v, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(NativeDecoder.decodeToString(new byte[] {}, 155));
            } else {

                // i = 3 has bit 2 set (3 & 2 = 2), giving 0; i = 1 leaves v as the fallback.
                int v1 = ((i & 2) != 0) ? 0 : v;
                return $this.getInt(k, v1);
            }
        }

        public static long getLong(PreferenceStore $this, String k, long v, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(NativeDecoder.decodeToString(new byte[] {}, 166));
            } else {

                // Bit 2 set gives 0L as the fallback; otherwise v is passed through.
                long v1 = ((i & 2) != 0) ? 0L : v;
                return $this.getLong(k, v1);
            }
        }

        public static String getString(PreferenceStore $this, String k, String v, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException(NativeDecoder.decodeToString(new byte[] {}, 87));
            } else {

                // Bit 2 set swaps in an empty string, so even a null v reaches the store as "".
                String v1 = ((i & 2) != 0) ? "" : v;
                return $this.getString(k, v1);
            }
        }
    }
}
