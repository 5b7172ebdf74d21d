package app.ads.fragment

import androidx.lifecycle.MutableLiveData
import app.ads.plugin.LoginRequest
import app.ads.plugin.PluginLifecycle
import app.lifecycle.ApiResult

/**
 * Settings of the content feed and its plugins: paging, the content account in use ([usage]), the font level of
 * the content pages, the tab in front, and the plugins registered per key.
 */
class ConfigManager private constructor() {

    var pageSize = 10
    var retryLimit = 3
    private var autoRun = true
    val isAutoRun: Boolean get() = autoRun
    var holder: app.main.common.sdk.plugin.service.AnalyticsLogger? = null
    var fontLevel2 = 0
        set(value) {
            field = value
            fontScaleLiveData.postValue(value)
        }
    var currentIndex = 0

    // The item type that the news lists put first (Repository.moveTypeToFront); none until the settings give one.
    var spanCount = -1
    private var enabled = true
    private var timeoutMillis = DEFAULT_TIMEOUT_MS
    private var baseUrl = ""

    /** The content account in use, as the start-up tasks set it. */
    val usage = MutableLiveData<ApiResult<LoginRequest>>()
    val instanceLazy: MutableLiveData<ApiResult<LoginRequest>> get() = usage
    val fontScaleLiveData = MutableLiveData<Int>()
    val itemsByKey: MutableMap<String, MutableList<PluginLifecycle>> = LinkedHashMap()

    val currentItem: LoginRequest?
        get() = usage.value?.data

    @get:JvmName("active")
    val isActive: Boolean
        get() = enabled && currentItem != null

    fun isActive(): Boolean = isActive

    fun setAutoRun(autoRun: Boolean) {
        this.autoRun = autoRun
    }

    fun loginRequest(): LoginRequest? = currentItem

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getTimeoutMillis(): Long = timeoutMillis

    fun setTimeoutMillis(timeoutMillis: Long) {
        this.timeoutMillis = timeoutMillis
    }

    fun getBaseUrl(): String = baseUrl

    fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    fun addListener(key: String, plugin: PluginLifecycle) {
        itemsByKey.getOrPut(key) { ArrayList() }.let { if (!it.contains(plugin)) it.add(plugin) }
    }

    fun getItems(key: String): List<PluginLifecycle>? = itemsByKey[key]

    object AppConfig {
        @JvmStatic
        fun settingsHolder(): ConfigManager = instance
    }

    companion object {
        const val DEFAULT_TIMEOUT_MS = 30 * 60 * 1000L

        @get:JvmName("lazyInstance")
        val instance: ConfigManager by lazy { ConfigManager() }

        @get:JvmName("settingsValue")
        val settings: ConfigManager get() = instance

        @JvmStatic
        fun getInstance(): ConfigManager = instance

        @JvmStatic
        fun get(): ConfigManager = instance

        @JvmStatic
        fun settings(): ConfigManager = instance

        @JvmStatic
        fun settingsHolder(): ConfigManager = instance

        @JvmStatic
        fun holder(): ConfigManager = instance

        @JvmStatic
        fun getSettings(): ConfigManager = instance
    }
}
