/*
 * Holds two lazily resolved lookups, one for a ShareService and one for an ExtensionTag, each
 * built with StringHelpers.createQuery and resolved on first access.
 */
package ads.core

import app.base.share.ShareService
import app.feature.extension.ExtensionTag
import app.codec.helpers.StringHelpers

object AirQuality {
    val AdDataProvider = lazy<ShareService?> {
        val query = StringHelpers.createQuery(byteArrayOf(), 165, "", ShareService::class.java)
        if ("".isNotEmpty()) {
            query.options.qualifier = ""
        }
        query.resolve()
    }
    val AdError2 = lazy<ExtensionTag> {
        val query = StringHelpers.createQuery(byteArrayOf(), 165, "", ExtensionTag::class.java)
        if ("".isNotEmpty()) {
            query.options.qualifier = ""
        }
        query.resolve() as ExtensionTag
    }

    /**
     * The first read runs the lookup; later reads return the cached result, which may be null.
     */
    val service: ShareService? get() = AdDataProvider.value
}
