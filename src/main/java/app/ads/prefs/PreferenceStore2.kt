/*
 * Routes every read, write, removal and clear through getOrCreate() to whichever PreferenceStore
 * the LazySlot base holds at that moment, so callers depend only on the PreferenceStore interface.
 * The companion keeps one lazily built PreferenceStore2, and instance() and getInstance() both
 * hand back that same object. No call order is required, because each method resolves the backing
 * store itself when it runs.
 */
package app.ads.prefs

import android.os.Parcelable
import app.plugin.LazySlot
import com.nativedecode.NativeDecoder
import java.io.Serializable

/**
 * Preference store that forwards every call to a lazily created [AirQuality] (SharedPreferences) or the store set in its place.
 */
class PreferenceStore2 : LazySlot<PreferenceStore>(), PreferenceStore {

    /**
     * Factory given to the LazySlot base for the default backing store; each call builds a new
     * AirQuality, so whether it is reused depends on the base class keeping the result.
     */
    override fun create(): PreferenceStore {
        return AirQuality()
    }

    override fun getString(key: String, defaultValue: String): String =
        getOrCreate().getString(key, defaultValue)

    override fun putString(key: String, value: String) {
        getOrCreate().putString(key, value)
    }

    override fun getInt(key: String, defaultValue: Int): Int =
        getOrCreate().getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        getOrCreate().putInt(key, value)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getOrCreate().getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        getOrCreate().putBoolean(key, value)
    }

    override fun getFloat(key: String, defaultValue: Float): Float =
        getOrCreate().getFloat(key, defaultValue)

    override fun putFloat(key: String, value: Float) {
        getOrCreate().putFloat(key, value)
    }
    override fun getLong(key: String, defaultValue: Long): Long =
        getOrCreate().getLong(key, defaultValue)
    override fun putLong(key: String, value: Long) {
        getOrCreate().putLong(key, value)
    }
    override fun getDouble(key: String, defaultValue: Double): Double =
        getOrCreate().getDouble(key, defaultValue)
    override fun putDouble(key: String, value: Double) {
        getOrCreate().putDouble(key, value)
    }
    /**
     * The nullable result passes straight through, so what an absent key returns is decided by the
     * backing store.
     */
    override fun getBytes(key: String): ByteArray? =
        getOrCreate().getBytes(key)
    override fun putBytes(key: String, value: ByteArray) {
        getOrCreate().putBytes(key, value)
    }
    /**
     * The clazz argument is forwarded unchanged, and no cast to T happens in this method.
     */
    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? =
        getOrCreate().getSerializable(key, clazz)
    override fun putSerializable(key: String, value: Serializable) {
        getOrCreate().putSerializable(key, value)
    }
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? =
        getOrCreate().getParcelable(key, clazz)
    override fun putParcelable(key: String, value: Parcelable) {
        getOrCreate().putParcelable(key, value)
    }
    /**
     * This clears the store from getOrCreate(), which may be a replacement rather than the default
     * AirQuality.
     */
    override fun clearAll() {
        getOrCreate().clearAll()
    }

    override fun remove(key: String) {
        getOrCreate().remove(key)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * PreferenceStore2.
         */
        private val instanceLazy = lazy { PreferenceStore2() }

        @JvmStatic
        fun instance(): PreferenceStore2 {
            val v = instanceLazy.value
            return v
        }

        /**
         * Java-style accessor that returns the same singleton as instance().
         */
        @JvmStatic
        fun getInstance(): PreferenceStore2 = instance()

        @JvmField
        val storageKey: String = NativeDecoder.decode(byteArrayOf(), 30)
    }
}
