/*
 * Holds one process-wide set of loader settings: flags, a timeout per key, string lists, and
 * registered callbacks and filters. Setters and add methods return the same object, so calls can
 * be chained on instance. Config and result lookups read the latest value posted to the two
 * LiveData holders, and yield null or false when nothing has been posted. The lists are public and
 * mutable, so any caller sees and can change the same contents.
 */
package app.ads.loader2

import androidx.lifecycle.MutableLiveData
import app.ads.banner.Envelope
import app.ads.banner.ItemDetails
import com.nativedecode.NativeDecoder.Base64Decoder
import app.filter.tags.EntryFilter
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.lifecycle.ApiResult
import app.lifecycle.FilterCallback
import app.lifecycle.ResultCallback
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The constructor is private; the single object is created on the first read of instance.
 */
class ConfigManager private constructor() {
    private var debugEnabled = false
    private var autoRefresh = false
    private var testMode = false
    /**
     * getConfig, isFeatureEnabled and findEntry all read this holder's current value, so each
     * reflects whatever was posted most recently.
     */
    val configLiveData = MutableLiveData<ApiResult<EntryFilter>>()
    val resultLiveData = MutableLiveData<ApiResult<ItemDetails>>()
    val whitelist: MutableList<String> = ArrayList()
    val blacklist: MutableList<String> = ArrayList()
    val hosts: MutableList<String> = ArrayList()
    /**
     * LinkedHashMap keeps keys in insertion order, and setting an existing key replaces its
     * earlier value.
     */
    private val timeouts: MutableMap<String, Long> = LinkedHashMap()
    val callbacks: MutableList<ResultCallback<Envelope<ReaderState>>> = ArrayList()
    val filters: MutableList<FilterCallback<ResourceInfo, Boolean>> = ArrayList()
    fun isTestMode(): Boolean = testMode

    /**
     * @deprecated use [OpeManager.getInstance().debug]
     */
    @Deprecated("use [OpeManager.getInstance().debug]")
    fun isDebugEnabled(): Boolean {
        return debugEnabled
    }

    fun isAutoRefresh(): Boolean = autoRefresh

    fun getConfig(): EntryFilter? {
        val result = configLiveData.value
        return result?.data
    }

    fun getResult(): ItemDetails? {
        val result = resultLiveData.value
        return result?.data
    }


    fun setTestMode(testMode: Boolean): ConfigManager {
        this.testMode = testMode
        return this
    }

    fun setTimeout(key: String, timeout: Long): ConfigManager {
        timeouts[key] = timeout
        return this
    }

    /**
     * A key never passed to setTimeout falls back to the default, e.g. getTimeout("x") with no
     * prior setTimeout returns 5000.
     */
    fun getTimeout(key: String): Long {
        return timeouts[key] ?: DEFAULT_TIMEOUT_MS
    }

    fun getFallbackTimeout(resourceInfo: ResourceInfo): Long {
        return LONG_TIMEOUT_MS
    }

    /**
     * @deprecated use [OpeManager.getInstance().debug]
     */
    @Deprecated("use [OpeManager.getInstance().debug]")
    fun setDebugEnabled(enabled: Boolean): ConfigManager {
        this.debugEnabled = enabled
        return this
    }

    fun setAutoRefresh(autoRefresh: Boolean): ConfigManager {
        this.autoRefresh = autoRefresh
        return this
    }

    fun addWhitelist(item: String): ConfigManager {
        whitelist.add(item)
        return this
    }

    fun addBlacklist(item: String): ConfigManager {
        blacklist.add(item)
        return this
    }

    fun addHost(host: String): ConfigManager {
        hosts.add(host)
        return this
    }

    /**
     * Duplicate registrations are kept; removeCallback drops only the first matching entry, so a
     * callback added twice stays registered once.
     */
    fun addCallback(callback: ResultCallback<Envelope<ReaderState>>): ConfigManager {
        callbacks.add(callback)
        return this
    }

    fun addFilter(filter: FilterCallback<ResourceInfo, Boolean>): ConfigManager {
        filters.add(filter)
        return this
    }

    fun removeCallback(callback: ResultCallback<Envelope<ReaderState>>) {
        callbacks.remove(callback)
    }

    fun removeFilter(filter: FilterCallback<ResourceInfo, Boolean>) {
        filters.remove(filter)
    }

    fun isFeatureEnabled(feature: String): Boolean {
        val config = getConfig()
        // Yields false when no config has been posted or the posted result carries null data.
        return config?.hasTypeThreeAt(feature, 0) ?: false
    }

    fun findEntry(key: String): ResourceInfo? {
        val config = getConfig()
        // Yields null under the same conditions, before any search runs.
        return config?.findFirst(key, 0)
    }

    companion object {
        @JvmField
        val DECODED_TEXT: String = Base64Decoder.decode(byteArrayOf(), 180)

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of instance receive
         * the same object.
         */
        private val instanceLazy = lazy { ConfigManager() }

        const val DEFAULT_TIMEOUT_MS = 5000L
        const val LONG_TIMEOUT_MS = 60000L

        @JvmStatic
        val instance: ConfigManager
            get() = instanceLazy.value
    }
}
