/*
 * Provides static, Java-callable wrappers that forward every typed write, read, removal and clear
 * to the PreferenceStore2 singleton. Each call fetches getInstance() anew, so the facade holds no
 * state of its own, and storage, defaults and persistence are all decided by that store. Reads of
 * primitives and strings pass the caller's default straight through. Parcelable and Serializable
 * reads pass a Class token instead, and byte reads take neither.
 */
package app.ads.prefs

import android.os.Parcelable
import java.io.Serializable

object SharedPrefsFacade {
    @JvmStatic
    fun putInt(key: String, value: Int) {
        PreferenceStore2.getInstance().putInt(key, value)
    }

    @JvmStatic
    fun getInt4(key: String, defaultValue: Int): Int {
        return PreferenceStore2.getInstance().getInt(key, defaultValue)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        PreferenceStore2.getInstance().putLong(key, value)
    }

    @JvmStatic
    fun getLong4(key: String, defaultValue: Long): Long {
        return PreferenceStore2.getInstance().getLong(key, defaultValue)
    }

    @JvmStatic
    fun putFloat(key: String, value: Float) {
        PreferenceStore2.getInstance().putFloat(key, value)
    }

    @JvmStatic
    fun getFloat4(key: String, defaultValue: Float): Float {
        return PreferenceStore2.getInstance().getFloat(key, defaultValue)
    }

    @JvmStatic
    fun putDouble(key: String, value: Double) {
        PreferenceStore2.getInstance().putDouble(key, value)
    }

    @JvmStatic
    fun getDouble(key: String, defaultValue: Double): Double {
        return PreferenceStore2.getInstance().getDouble(key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        PreferenceStore2.getInstance().putBoolean(key, value)
    }

    @JvmStatic
    fun getBoolean4(key: String, defaultValue: Boolean): Boolean {
        return PreferenceStore2.getInstance().getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        PreferenceStore2.getInstance().putString(key, value)
    }

    /**
     * The result stays nullable even though the default is non-null, because the store's getString
     * result is returned unchanged; callers must still handle null.
     */
    @JvmStatic
    fun getString4(key: String, defaultValue: String): String? {
        return PreferenceStore2.getInstance().getString(key, defaultValue)
    }

    @JvmStatic
    fun putParcelable(key: String, value: Parcelable) {
        PreferenceStore2.getInstance().putParcelable(key, value)
    }

    @JvmStatic
    fun <T : Parcelable> getParcelable(key: String, parcelableType: Class<T>): T? {
        return PreferenceStore2.getInstance().getParcelable(key, parcelableType)
    }

    @JvmStatic
    fun putBytes(key: String, value: ByteArray) {
        PreferenceStore2.getInstance().putBytes(key, value)
    }

    /**
     * Unlike the other reads there is no default value, so a null result is the caller's only
     * signal to fall back.
     */
    @JvmStatic
    fun getBytes(key: String): ByteArray? {
        return PreferenceStore2.getInstance().getBytes(key)
    }

    @JvmStatic
    fun putSerializable(key: String, value: Serializable) {
        PreferenceStore2.getInstance().putSerializable(key, value)
    }

    @JvmStatic
    fun <T : Serializable> getSerializable(key: String, serializableType: Class<T>): T? {
        return PreferenceStore2.getInstance().getSerializable(key, serializableType)
    }

    @JvmStatic
    fun remove4(key: String) {
        PreferenceStore2.getInstance().remove(key)
    }

    @JvmStatic
    fun clear() {
        PreferenceStore2.getInstance().clearAll()
    }
}
