/*
 * Reads typed settings from the remote config map. Each public accessor builds its key from a
 * decoder call or AppConfig and passes it to a typed helper, which returns the given default when
 * the value is missing or does not parse. Every helper goes through getRawValue, so a null map or
 * a missing key becomes an empty string and the parse fails. Booleans reuse getInt, and lists are
 * parsed as JSON string arrays using StringListToken.
 */
package app.remote.config

import com.nativedecode.NativeDecoder.Base64Decoder
import app.config.keys.flags.core.AppConfig
import app.crypto.aes.JsonUtils
import com.nativedecode.NativeDecoder

object SettingsReader {

    fun getStringListAlt(): List<String>? = getJsonList(Base64Decoder.decode(byteArrayOf(), 106))
    fun getLongDefault(defaultValue: Long = 0L): Long = getLong(NativeDecoder.decodeToString(byteArrayOf(), 178), defaultValue)
    fun getStringList(): List<String>? = getJsonList(Base64Decoder.decode(byteArrayOf(), 109))
    /**
     * Returns 15000 when the value is absent or not a valid Long.
     */
    fun getLongValue(): Long = getLong(NativeDecoder.decodeToString(byteArrayOf(), 71), 15000L)
    fun getLongLimit(defaultValue: Long = 0L): Long = getLong(Base64Decoder.decode(byteArrayOf(), 7), defaultValue)
    fun getIntValue(): Int = getInt(Base64Decoder.decode(byteArrayOf(), 35), 60)

    fun getFloatValue(defaultValue: Float = 0f): Float = getFloat(NativeDecoder.decodeToString(byteArrayOf(), 247), defaultValue)

    /**
     * Defaults to true, so the flag stays on until the remote value reads 0.
     */
    fun isFlagOn(): Boolean = getBoolean(Base64Decoder.decode(byteArrayOf(), 58), true)
    fun isFlagEnabled(): Boolean = getBoolean(AppConfig.getFlagKey(), true)

    fun getFloatOption(defaultValue: Float = 1.0f): Float = getFloat(Base64Decoder.decode(byteArrayOf(), 94), defaultValue)
    /**
     * Entries that do not parse as Int become 0, so ["3","x"] gives [3, 0]; a missing key gives
     * null.
     */
    fun getIntList(key: String): List<Int>? = getJsonList(key)?.map { it.toIntOrNull() ?: 0 }
    fun getLongSetting(defaultValue: Long = 0L): Long = getLong(Base64Decoder.decode(byteArrayOf(), 96), defaultValue)
    fun getIntOption(defaultValue: Int = 0): Int = getInt(Base64Decoder.decode(byteArrayOf(), 87), defaultValue)
    fun getLongFallback(defaultValue: Long = 0L): Long = getLong(Base64Decoder.decode(byteArrayOf(), 190), defaultValue)
    fun getLongOption(defaultValue: Long = 0L): Long = getLong(NativeDecoder.decodeToString(byteArrayOf(), 131), defaultValue)

    fun isFlagSet(): Boolean = getBoolean(Base64Decoder.decode(byteArrayOf(), 114), false)

    // --- HELPER METHODS ---
    // Raw remote value for the key, or an empty string when it is missing.
    fun getRawValue(key: String): String {
        val config = RemoteConfig.getConfigMap()
        return config?.get(key) ?: ""
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return getRawValue(key).toIntOrNull() ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return getRawValue(key).toFloatOrNull() ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return getRawValue(key).toLongOrNull() ?: defaultValue
    }

    // Booleans are stored as integers: any non-zero value means true.
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // A default of true maps to 1, so a missing or non-numeric value yields true, while "0"
        // yields false.
        return getInt(key, if (defaultValue) 1 else 0) != 0
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return getRawValue(key).toDoubleOrNull() ?: defaultValue
    }

    fun getJsonList(key: String): List<String>? {
        val raw = getRawValue(key)
        // Returns null here instead of handing an empty string to the JSON parser.
        if (raw.isEmpty()) return null

        // The token keeps the List<String> element type, which erasure would otherwise lose.
        return JsonUtils.fromJson3<List<String>>(raw, StringListToken().type)
    }
}
