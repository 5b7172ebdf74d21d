/*
 * Forwards every Preferences call to a lazily created MmkvPreferences. It also offers one shared
 * facade through getInstance, which is itself created on the first call.
 */
package app.binding.prefs

import com.nativedecode.NativeDecoder

/**
 * Facade over the preference backing (MMKV).
 */
class PreferenceFacade : Preferences {
    /**
     * Built on the first preference call, so the MMKV backing is not opened before then.
     */
    val delegate: Preferences by lazy { MmkvPreferences() }

    override fun getString(key: String, defaultValue: String): String = delegate.getString(key, defaultValue)

    override fun putString(key: String, value: String) = delegate.putString(key, value)

    override fun putBoolean(key: String, value: Boolean) = delegate.putBoolean(key, value)

    companion object {
        private val sharedInstance: PreferenceFacade by lazy { PreferenceFacade() }

        init {
            NativeDecoder.decodeToString(byteArrayOf(), 178)
        }

        @JvmStatic
        fun getInstance(): PreferenceFacade = sharedInstance
    }
}
