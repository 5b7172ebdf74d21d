/*
 * Holds one process-wide provider whose app info is the value last passed to setInfo. When nothing
 * has been set, it falls back to a lazily created device info instance.
 */
package app.device

import app.api.AppInfo
import com.nativedecode.NativeDecoder.Base64Decoder
import app.device.impl.DeviceInfoImpl

/**
 * App info holder — singleton with lazy device info fallback.
 */
class AppInfoProvider {

    /**
     * Once set, this value takes precedence over the default on every getInfo call.
     */
    private var info: AppInfo? = null
    /**
     * Built at most once, on the first getInfo call made without a set value, then reused.
     */
    private val infoLazy = lazy { DeviceInfoImpl() }

    fun getInfo(): AppInfo = info ?: createDefaultInfo()

    fun setInfo(info: AppInfo) {
        this.info = info
    }

    private fun createDefaultInfo(): AppInfo = infoLazy.value

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 166)

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses share a single
         * provider.
         */
        private val instanceLazy = lazy { AppInfoProvider() }

        @JvmStatic
        val instance: AppInfoProvider by instanceLazy
    }
}
