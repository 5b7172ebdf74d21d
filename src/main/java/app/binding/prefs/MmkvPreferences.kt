/*
 * Stores string and boolean preferences in a single MMKV instance that is opened lazily and
 * reached through mmkvReified. The companion initializer makes a NativeDecoder call once, when the
 * class is first loaded.
 */
package app.binding.prefs

import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.tencent.mmkv.MMKV

/**
 * MMKV-backed storage.
 */
internal class MmkvPreferences : Preferences {
    /**
     * Created on first access and reused for every later call.
     */
    private val mmkv by lazy {
        val mmkvId = Base64Decoder.decode(byteArrayOf(), 1)
        MMKV.mmkvWithID(mmkvId, 2)
    }

    val mmkvReified: MMKV
        get() = mmkv

    /**
     * A null from decodeString is replaced by defaultValue, so callers never receive null.
     */
    override fun getString(key: String, defaultValue: String): String = mmkvReified.decodeString(key, defaultValue) ?: defaultValue

    override fun putString(key: String, value: String) {
        mmkvReified.encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkvReified.encode(key, value)
    }

    companion object {
        init {
            NativeDecoder.decodeToString(byteArrayOf(), 111)
        }
    }
}
