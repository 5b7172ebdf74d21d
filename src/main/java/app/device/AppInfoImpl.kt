/*
 * Supplies app and device details to a session listener. Most values are forwarded from the SDK
 * manager singleton, while device serial, native info and version come from their own helpers. The
 * mode string is kept in an expiring cache and is recomputed only when the cached value is null or
 * empty. The recomputed value depends on whether the SDK facade reports ready at that moment.
 */
package app.device

import app.base.ui2.AppHolder
import app.config.SdkFacade
import app.config.xml.RomChecks
import app.config.xml.SystemPropertyReader
import app.core.init.SdkManager
import app.http.cache.ExpiringValue
import app.http.cache.PackageUtils
import app.lifecycle.SessionListener
import com.nativedecode.NativeDecoder

class AppInfoImpl : SessionListener {

    /**
     * Cache for the mode string, created with 30_000L as its expiry argument.
     */
    private val cache = ExpiringValue<String>(30_000L)

    private fun getCachedValue(): String {
        var value = cache.value
        // An empty cached string counts as missing, so it triggers a recompute instead of being
        // returned.
        if (value.isNullOrEmpty()) {
            // The readiness check happens only on a miss. The chosen string is then reused for as
            // long as the cache keeps it, even if readiness changes meanwhile.
            value = if (SdkFacade.isReady()) {
                NativeDecoder.decode(byteArrayOf(), 119)
            } else {
                NativeDecoder.decode(byteArrayOf(), 24)
            }
            cache.value = value
        }
        return value
    }

    override fun getSdkKey(): String = SdkManager.instance.getSdkKey()

    override fun getChannel(): String = SdkManager.instance.getChannel()

    override fun getAppId(): String = SdkManager.instance.getAppId()

    override fun getAppKey(): String = SdkManager.instance.getAppKey()

    override fun getSecretKey(): String = SdkManager.instance.getSecretKey()

    override fun getMode(): String = getCachedValue()

    override fun getDeviceSerial(): String = SystemPropertyReader().getDeviceSerial()

    override fun getNativeInfo(): String = RomChecks.getInstance().nativeInfo

    override fun getDeviceId(): String = SdkManager.instance.getDeviceId()

    override fun getVersion(): String {
        // The numeric version code is returned as its decimal string.
        return PackageUtils.instance.getCurrentVersionCode(AppHolder.instance.application).toString()
    }

    override fun getOaid(): String = SdkManager.instance.getOaid()
}
