/*
 * Keeps app settings in one private SharedPreferences file, opened lazily from AppHolder's
 * application on first use. Each write goes through edit, which takes a fresh editor and applies
 * the change asynchronously. Each put method returns the value it stored. Booleans are stored as
 * ints, and objects as text or as Gson JSON.
 */
package app.cache.room

import android.content.Context
import android.content.SharedPreferences
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder
import com.google.gson.Gson

object PrefsStore {
    private val prefs: SharedPreferences by lazy {
        AppHolder.instance.getApplication().getSharedPreferences(NativeDecoder.decode(byteArrayOf(), 99), Context.MODE_PRIVATE)
    }
    /**
     * Looked up on every access rather than cached, so each putObject uses the Gson the provider
     * currently gives.
     */
    private val gson: Gson get() = AppHolder.instance.getProvider().getGson()

    private val editor: SharedPreferences.Editor get() = prefs.edit()

    // Runs the block on a fresh editor and applies the changes
    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        val editor = editor
        editor.block()
        editor.apply()
    }

    fun putString(key: String, value: String): String {
        edit { putString(key, value) }
        return value
    }

    fun getString(key: String): String {
        return prefs.getString(key, "") ?: ""
    }

    fun putInt(key: String, value: Int) = value.also {
        edit { putInt(key, value) }
    }

    fun getInt(key: String, default: Int = 0): Int {
        return prefs.getInt(key, default)
    }

    fun putBoolean(key: String, value: Boolean) = value.also {
        edit { putInt(key, if (value) 1 else 0) }  // store as 0/1
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return prefs.getInt(key, if (default) 1 else 0) != 0  // 0 => false, others => true
    }

    fun putLong(key: String, value: Long) = value.also {
        edit { putLong(key, value) }
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return prefs.getLong(key, default)
    }

    /**
     * The result is always true, whether or not the key existed.
     */
    fun delete(key: String): Boolean {
        edit { remove(key) }
        return true
    }

    fun putObject(key: String, obj: Any): String {
        // Text is stored unchanged, without JSON quoting: "abc" is saved as abc, while any other
        // object becomes its JSON string.
        val json = if (obj is CharSequence) obj.toString() else gson.toJson(obj)
        return putString(key, json)
    }
}
