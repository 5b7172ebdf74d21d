/*
 * Stores typed values in one private SharedPreferences file, opened through the application
 * context, behind the PreferenceStore interface. Booleans, ints, longs and floats map straight
 * onto the matching SharedPreferences calls. Doubles, byte arrays and Serializable or Parcelable
 * objects are first turned into strings, written with putString, and read back through getString
 * with an empty-string default. Every write goes through the one shared editor and is applied
 * asynchronously with apply().
 */
package app.ads.prefs

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import android.util.Base64
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.crypto.aes.AdState
import app.crypto.aes.AppContext
import app.crypto.aes.JsonUtils
import com.nativedecode.NativeDecoder
import java.io.Serializable

class AirQuality: PreferenceStore {

    companion object {
        @JvmField
        val encodedTag = NativeDecoder.decodeToString(byteArrayOf(),0x5E)

        private val logTag = Base64Decoder.decode(byteArrayOf(),0xA1)
    }

    /**
     * The file is opened lazily on first access, so AppContext must already hold an application by
     * the time any get or put runs.
     */
    private val sharedPreferences by lazy { AppContext.getApplication().getSharedPreferences(Base64Decoder.decode(byteArrayOf(),0x7A), Context.MODE_PRIVATE) }

    // A single editor is created once and reused for every write.
    private val editorLazy by lazy { getPreferences.edit() }

    private val editor: SharedPreferences.Editor get() = editorLazy

    private val getPreferences: SharedPreferences get() = sharedPreferences

    override fun clearAll() {
        editor.clear().apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getPreferences.getBoolean(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return getPreferences.getFloat(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getPreferences.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getPreferences.getLong(key, defaultValue)
    }

    /**
     * The elvis covers a null result from getString, so callers always receive a non-null String.
     */
    override fun getString(key: String, defaultValue: String): String {
        return getPreferences.getString(key, defaultValue) ?: defaultValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    override fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T? {
        // A missing key yields "", which is passed unchanged to fromJson2, so that call alone
        // decides what comes back for an absent entry.
        val json = getString(key, "")
        return JsonUtils.fromJson2(json, clazz)
    }

    // Objects are stored as their string form; a failed conversion is logged instead of stored.
    override fun putSerializable(key: String, serializable: Serializable) {
        val json = JsonUtils.toJson2(serializable)
        if (json != null) putString(key, json) else JsonLogger.log(
            AdState,
            Base64Decoder.decode(byteArrayOf(), 173),
            StringHelpers.appendSuffixAndBuild(
                byteArrayOf(), 88,
                StringBuilder().append(NativeDecoder.decodeToString(byteArrayOf(), 82)).append(serializable)
            )
        )
    }

    override fun putDouble(key: String, value: Double) {
        // SharedPreferences has no double type, so the value is kept as text; for example, 1.5 is
        // saved as "1.5".
        putString(key, value.toString())
    }

    override fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    override fun getBytes(key: String): ByteArray? {
        // A missing key and an empty stored string both give null, not an empty array, so bytes
        // written by putBytes with an empty array read back as null.
        return getString(key, "").takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.NO_WRAP) }
    }

    override fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    override fun putBytes(key: String, bytes: ByteArray) {
        // NO_WRAP keeps the encoded text on one line and matches the flag getBytes uses to decode
        // it.
        putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val json = getString(key, "")
        return JsonUtils.fromJson2(json, clazz)
    }

    override fun putParcelable(key: String, parcelable: Parcelable) {
        val json = JsonUtils.toJson2(parcelable)
        if (json != null) putString(key, json) else JsonLogger.log(
            AdState,
            NativeDecoder.decodeToString(byteArrayOf(), 26),
            StringHelpers.appendEndingAndBuild(
                byteArrayOf(), 81,
                StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 172)).append(parcelable)
            )
        )
    }

    override fun getDouble(key: String, defaultDouble: Double): Double {
        return getString(key, "").toDoubleOrNull() ?: defaultDouble
    }

    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    override fun remove(key: String) {
        editor.remove(key).apply()
    }
}
