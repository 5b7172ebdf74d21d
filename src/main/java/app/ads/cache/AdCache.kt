/*
 * Keeps lists of native ad items per location string and decides, for resources described by the
 * remote config, whether a new ad load should be started. createEntry first tries an ad that
 * AdCacheManager has preloaded for the resource alias, then, for supported types only, falls back
 * to the tallest non-video item cached under the resource's location. The available count adds the
 * manager's ready flag (0 or 1) to the number of cached non-video items left after expired ones
 * are destroyed and dropped. fetchEntry and getAdEntries use that count together with
 * ConfigManager's lists to build AdTask objects.
 */
package app.ads.cache

import app.ads.nativead.view.NativeAdItem
import app.sync2.AdTypes
import app.ads.loader2.ConfigManager
import app.settings.SettingsStore
import app.filter.tags.ReaderState
import app.filter.tags.EntryFilter as ReadingContext
import app.filter.tags.ResourceInfo
import app.ads.config.remote.logging.logTagged
import ad.cache.manager.AdCacheManager
import app.text.builder.core.MessageBuilder
import com.nativedecode.NativeDecoder.StringDecoder
import com.nativedecode.NativeDecoder.TextDecoder

class AdCache {
    companion object {
        /**
         * Built on the first getInstance call; Kotlin's default lazy mode is synchronized, so only
         * one instance is created.
         */
        private val lazyInstance by lazy { AdCache() }

        @JvmStatic
        fun getInstance(): AdCache {
            return lazyInstance
        }

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 67)
    }

    /**
     * Map keys keep first-insertion order; keys are never removed here, so a location can map to
     * an empty list after removals.
     */
    private val cache: MutableMap<String, MutableList<NativeAdItem>> = LinkedHashMap()

    /**
     * Returns null for an unknown location, otherwise a new list with video items left out, which
     * may be empty; expired items are not pruned here.
     */
    fun getValidEntries(hostname: String): List<NativeAdItem>? {
        return cache[hostname]
            ?.filterNot { it.isVideoAd() }
    }

    fun createEntry(item: ResourceInfo): NativeAdItem? {
        // A preloaded ad found by alias always wins over the cached page items.
        val preloadAd = AdCacheManager.getManager().getReadyParam(item.alias)
        SettingsStore.logTagged(
            TextDecoder.decode(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 182) + preloadAd?.slotId + StringDecoder.decode(byteArrayOf(), 129) + preloadAd?.unitId + TextDecoder.decode(
                byteArrayOf(), 129
            ) + preloadAd?.price
        )
        var entry = if (preloadAd != null) NativeAdItem(item, preloadAd) else null
        // Example: with non-video items of height 250 and 300 cached under the location, the 300
        // one is returned, and it stays in the cache.
        if (entry == null && AdTypes.isSupportedType(item.type)) {
            entry = findBest(item.location)
        }
        SettingsStore.logTagged(
            TextDecoder.decode(byteArrayOf(), 9),
            StringDecoder.decode(byteArrayOf(), 17) + entry?.adSlot?.slotId + TextDecoder.decode(byteArrayOf(), 19) + entry?.adSlot?.unitId + StringDecoder.decode(
                byteArrayOf(), 148
            ) + entry?.adSlot?.price
        )
        return entry
    }

    /**
     * Checks run in order: auto refresh off gives false, then anything already available gives
     * false, then alias in whitelist or type in blacklist gives true, else the location must be in
     * hosts.
     */
    private fun isAllowed(item: ResourceInfo): Boolean {
        if (!ConfigManager.instance.isAutoRefresh()) {
            SettingsStore.logTagged(
                StringDecoder.decode(byteArrayOf(), 44),
                StringDecoder.decode(byteArrayOf(), 255) + item.location
            )
            return false
        } else if (hasAvailable(item)) {
            SettingsStore.logTagged(
                TextDecoder.decode(byteArrayOf(), 179),
                StringDecoder.decode(byteArrayOf(), 184) + item.location
            )
            return false
        } else if (ConfigManager.instance.whitelist.contains(item.alias) ||
            ConfigManager.instance.blacklist.contains(item.type)
        ) {
            return true
        } else {
            return ConfigManager.instance.hosts.contains(item.location)
        }
    }

    fun addEntry(
        receiver: String,
        bucket: NativeAdItem
    ) {
        SettingsStore.logTagged(
            StringDecoder.decode(byteArrayOf(), 119),
            MessageBuilder.finishWithString(byteArrayOf(), 177, StringBuilder(), receiver)
        )
        // The list is created on the first add for a receiver; the same item can be added twice.
        cache.getOrPut(receiver) { mutableListOf() }.add(bucket)
    }

    fun removeEntry(
        key: String,
        value: NativeAdItem
    ) {
        // Drops only the first equal item, does nothing for an unknown key, and does not call
        // destroy.
        cache[key]?.remove(value)
    }

    private fun removeExpired(hostname: String) {
        cache[hostname]?.apply {
            // An explicit iterator lets items be removed during the loop without a
            // ConcurrentModificationException.
            val iterator = iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!entry.isAdAvailable()) {
                    val tag = TextDecoder.decode(byteArrayOf(), 58)
                    val builder = StringBuilder()
                    MessageBuilder.appendDecodedString(byteArrayOf(), 245, builder, hostname)
                    SettingsStore.logTagged(
                        tag,
                        builder.append(TextDecoder.decode(byteArrayOf(), 117)).append(entry.height).toString()
                    )
                    // The item is destroyed before its reference is dropped from the list.
                    entry.destroy()
                    iterator.remove()
                }
            }
        }
    }

    fun hasAvailable(item: ResourceInfo): Boolean {
        return countAvailable(item) > 0
    }

    fun fetchEntry(fetch: String): AdTask? {
        val config = ConfigManager.instance.getConfig()
        if (config == null) {
            SettingsStore.logTagged(
                StringDecoder.decode(byteArrayOf(), 24),
                TextDecoder.decode(byteArrayOf(), 79)
            )
            return null
        }
        // Uses list type 2, the same index loadParams maps to hosts.
        val item = config.findFirst(fetch, 2)
        if (item == null) {
            SettingsStore.logTagged(
                StringDecoder.decode(byteArrayOf(), 160),
                MessageBuilder.finishWithText(byteArrayOf(), 86, StringBuilder(), fetch)
            )
            return null
        } else if (isAllowed(item)) {
            return AdTask(ReaderState(item.alias), item)
        } else {
            SettingsStore.logTagged(
                StringDecoder.decode(byteArrayOf(), 203),
                MessageBuilder.finishWithString(byteArrayOf(), 17, StringBuilder(), fetch)
            )
            return null
        }
    }

    private fun findBest(
        queue: String
    ): NativeAdItem? {
        // maxByOrNull keeps the first item on equal heights and gives null for a missing or empty
        // list.
        return getValidEntries(queue)?.maxByOrNull { it.height }
    }

    fun getAdEntries(): List<AdTask>? {
        // Outside test mode no candidate list is built at all.
        if (!ConfigManager.instance.isTestMode()) {
            SettingsStore.logTagged(
                StringDecoder.decode(byteArrayOf(), 238),
                TextDecoder.decode(byteArrayOf(), 222)
            )
            return null
        }
        val config = ConfigManager.instance.getConfig()
        if (config != null) {
            return collectCandidates(config)
        }
        SettingsStore.logTagged(
            StringDecoder.decode(byteArrayOf(), 180),
            StringDecoder.decode(byteArrayOf(), 240)
        )
        return null
    }

    // Gathers the entries of all three list types and keeps those without an available ad.
    private fun collectCandidates(collector: ReadingContext): MutableList<AdTask>? {
        // A set keeps one copy of a resource found through more than one list, relying on
        // ResourceInfo equality.
        val items = mutableSetOf<ResourceInfo>()
        loadParams(collector, 0)?.let { items.addAll(it) }
        loadParams(collector, 1)?.let { items.addAll(it) }
        loadParams(collector, 2)?.let { items.addAll(it) }
        // Null rather than an empty list when no list produced any resource.
        if (items.isEmpty()) return null
        // Each hasAvailable call prunes expired items under that resource's location.
        return items.filterNot { hasAvailable(it) }
            .map<ResourceInfo, AdTask> { AdTask(ReaderState(it.alias), it) }
            .toMutableList()
    }

    private fun checkAdReady(item: ResourceInfo): Int {
        // The ready flag becomes 1 or 0 so it can be added to the cached count.
        return if (AdCacheManager.getManager().isADReady(item.alias)) 1 else 0
    }

    private fun countEntries(item: ResourceInfo): Int {
        // Pruning first keeps expired items out of the count.
        removeExpired(item.location)
        return getValidEntries(item.location)?.size ?: 0
    }

    fun countAvailable(item: ResourceInfo): Int {
        val preloadAd = checkAdReady(item)
        val pageAd = countEntries(item)
        val tag = TextDecoder.decode(byteArrayOf(), 128)
        val builder = StringBuilder()
        MessageBuilder.appendDecodedInt(byteArrayOf(), 28, builder, preloadAd)
        SettingsStore.logTagged(
            tag,
            MessageBuilder.finishWithInt(byteArrayOf(), 75, builder, pageAd)
        )
        // Example: a ready preloaded ad (1) plus two cached non-video items (2) gives 3.
        return preloadAd + pageAd
    }

    private fun loadParams(
        reader: ReadingContext,
        more: Int
    ): MutableList<ResourceInfo>? {
        // 0 and any other value map to the whitelist.
        val value = when (more) {
            1 -> ConfigManager.instance.blacklist
            2 -> ConfigManager.instance.hosts
            else -> ConfigManager.instance.whitelist
        }
        // An empty list gives null so collectCandidates skips it.
        if (value.isEmpty()) return null
        // Aliases that findFirst cannot resolve are dropped.
        return value.mapNotNull { alias ->
            reader.findFirst(alias, more)
        }.toMutableList()
    }
}
