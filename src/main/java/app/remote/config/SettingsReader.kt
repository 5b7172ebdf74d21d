package app.remote.config

import com.nativedecode.NativeDecoder.Base64Decoder
import app.config.keys.flags.core.AppConfig
import app.crypto.aes.JsonUtils
import com.nativedecode.NativeDecoder

object SettingsReader {

    fun getStringListAlt(): List<String>? = getJsonList(Base64Decoder.decode(byteArrayOf(), 106))
    fun getLongDefault(l: Long = 0L): Long = getLong(NativeDecoder.decodeToString(byteArrayOf(), 178), l)
    fun getStringList(): List<String>? = getJsonList(Base64Decoder.decode(byteArrayOf(), 109))
    fun getLongValue(): Long = getLong(NativeDecoder.decodeToString(byteArrayOf(), 71), 15000L)
    fun getLongLimit(l: Long = 0L): Long = getLong(Base64Decoder.decode(byteArrayOf(), 7), l)
    fun getIntValue(): Int = getInt(Base64Decoder.decode(byteArrayOf(), 35), 60)

    fun getFloatValue(f: Float = 0f): Float = getFloat(NativeDecoder.decodeToString(byteArrayOf(), 247), f)

    fun isFlagOn(): Boolean = getBoolean(Base64Decoder.decode(byteArrayOf(), 58), true)
    fun isFlagEnabled(): Boolean = getBoolean(AppConfig.getFlagKey(), true)

    fun getFloatOption(f: Float = 1.0f): Float = getFloat(Base64Decoder.decode(byteArrayOf(), 94), f)
    fun getIntList(s: String): List<Int>? = getJsonList(s)?.map { it.toIntOrNull() ?: 0 }
    fun getLongSetting(l: Long = 0L): Long = getLong(Base64Decoder.decode(byteArrayOf(), 96), l)
    fun getIntOption(i: Int = 0): Int = getInt(Base64Decoder.decode(byteArrayOf(), 87), i)
    fun getLongFallback(l: Long = 0L): Long = getLong(Base64Decoder.decode(byteArrayOf(), 190), l)
    fun getLongOption(l: Long = 0L): Long = getLong(NativeDecoder.decodeToString(byteArrayOf(), 131), l)

    fun isFlagSet(): Boolean = getBoolean(Base64Decoder.decode(byteArrayOf(), 114), false)

    // --- HELPER METHODS ---
    // Raw remote value for the key, or an empty string when it is missing.
    fun getRawValue(key: String): String {
        val config = RemoteConfig.getConfigMap()
        return config?.get(key) ?: ""
    }

    fun getInt(s: String, i: Int = 0): Int {
        return getRawValue(s).toIntOrNull() ?: i
    }

    fun getFloat(s: String, f: Float = 0f): Float {
        return getRawValue(s).toFloatOrNull() ?: f
    }

    fun getLong(s: String, l: Long = 0L): Long {
        return getRawValue(s).toLongOrNull() ?: l
    }

    // Booleans are stored as integers: any non-zero value means true.
    fun getBoolean(s: String, z: Boolean = false): Boolean {
        return getInt(s, if (z) 1 else 0) != 0
    }

    fun getDouble(s: String, d: Double = 0.0): Double {
        return getRawValue(s).toDoubleOrNull() ?: d
    }

    fun getJsonList(s: String): List<String>? {
        val raw = getRawValue(s)
        if (raw.isEmpty()) return null

        return JsonUtils.fromJson3<List<String>>(raw, StringListToken().type)
    }
}
