package app.feature.config

import com.tencent.mmkv.MMKV

/** The app's debug-mode flag (the debug settings list's switch), kept in the default MMKV store. */
object ConfigFlags {
    private const val KEY_DEBUG_MODE = "config_debug_mode"

    @JvmStatic
    fun isDebugMode(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_DEBUG_MODE, false)

    @JvmStatic
    fun setDebugMode(debugMode: Boolean) {
        MMKV.defaultMMKV().encode(KEY_DEBUG_MODE, debugMode)
    }
}
