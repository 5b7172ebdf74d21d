/*
 * Merges every ConfigProvider's map into one HashMap once, at object initialisation, then returns
 * values by key with an unchecked cast.
 */
package app.feature.constant

import app.font.core.AppLog
import app.router.base.api.RouteRegistryLookup
import com.nativedecode.NativeDecoder.oqNCfV

object AppSettings {
    val config = HashMap<String, Any>()

    init {
        // merge the config of every registered provider
        RouteRegistryLookup.loggerFor(ConfigProvider::class.java).loadAll().forEach {
            // A later provider overwrites any earlier key it shares.
            config.putAll(it.config)
        }
        AppLog.logDefault(oqNCfV.oOO0ooOo(byteArrayOf(), 178) + config)
    }

    fun <T : Any?> getConfigProperty(key: String): T? {
        return config[key] as T?
    }
}
