/*
 * Loads remote data into two LiveData slots on ConfigManager and feeds pending ad work to
 * AdManager. refresh fills resultLiveData through loadItemDetails. refreshAlternate fills
 * configLiveData through fetchItems, then calls scheduleCleanup and startSaving. Both refresh
 * paths catch every Exception, including the NullPointerExceptions thrown by the loaders, and
 * store an ApiResult.error instead. scheduleCleanup needs configLiveData to already hold a
 * success, so it only works after refreshAlternate stores its result; two AtomicBoolean flags keep
 * each enqueueing job from starting again once launched.
 */
package app.sync2

import app.ads.banner.ItemDetails
import app.ads.cache.AdTask
import app.ads.cache.AdCache
import app.ads.core.manager.AdSdkManager
import app.ads.loader2.AnalyticsLogger
import app.ads.loader2.ConfigManager
import app.ads.queue.AdManager
import app.autosize.config.AirQuality
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.feed.RemoteConfig
import app.feed.SimpleXmlMap
import app.filter.tags.EntryFilter
import app.filter.tags.ReaderState
import app.filter.tags.ResourceInfo
import app.lifecycle.ApiResult
import app.network.http.AppScope
import app.settings.SettingsStore
import app.ads.config.remote.logging.log
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object SyncManager {

    /**
     * Set by scheduleCleanup just before it launches its job; nothing in this object clears it, so
     * every later call returns null.
     */
    private val refreshStarted = AtomicBoolean(false)
    /**
     * Set by startSaving just before it launches its job; nothing in this object clears it, so
     * every later call returns null.
     */
    private val loadStarted = AtomicBoolean(false)
    @JvmField
    val TAG = Base64Decoder.decode(byteArrayOf(), 42)

    fun refresh(force: Boolean) {
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 27),
            StringHelpers.appendDecodedBool(byteArrayOf(), 96, StringBuilder(), force)
        )

        // Without force, any stored value stops the refresh, whether a success or an error, so a
        // failed earlier load is only retried when force is true.
        if (!force && ConfigManager.instance.resultLiveData.value != null) return

        AppScope.scope.launch {
            // An exception from getting the SDK manager or from loadItemDetails, such as a null
            // data cache, becomes an error result that carries the exception message.
            val result = try {
                val sdkManager = AdSdkManager.getInstance2()
                ApiResult.success(
                    loadItemDetails(sdkManager.getDataCache())
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ApiResult.error(message = e.message)
            }

            // The result is stored even on failure, so later non-forced calls see a value and
            // return early.
            ConfigManager.instance.resultLiveData.value = result
        }
    }

    fun refreshAlternate(force: Boolean) {
        SettingsStore.log(
            NativeDecoder.decodeToString(byteArrayOf(), 93),
            StringHelpers.appendDecodedBool(byteArrayOf(), 134, StringBuilder(), force)
        )

        // Same early return as refresh, but checked against configLiveData.
        if (!force && ConfigManager.instance.configLiveData.value != null) return

        AppScope.scope.launch {
            val result = try {
                ApiResult.success(
                    fetchItems(AdSdkManager.getInstance2().configManager)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ApiResult.error(message = e.message)
            }

            ConfigManager.instance.configLiveData.value = result
            // scheduleCleanup reads configLiveData, so the store above must come first. An error
            // result here makes scheduleCleanup warn and return null.
            scheduleCleanup()
            startSaving()
        }
    }

    suspend fun fetchItems(remoteConfig: RemoteConfig?): EntryFilter {
        // Both checks throw before any IO work, and refreshAlternate turns them into an error
        // result.
        if (remoteConfig == null) {
            throw NullPointerException(Base64Decoder.decode(byteArrayOf(), 255))
        }
        val rules = remoteConfig.rules
        if (rules == null || rules.isEmpty()) {
            throw NullPointerException(
                NativeDecoder.decodeToString(byteArrayOf(), 85)
            )
        }

        return withContext(Dispatchers.IO) {
            val items = ArrayList<ResourceInfo>()
            // A rule missing its key, type or first value is dropped without a log. For example, 5
            // rules where 2 lack a type give a filter of 3 items, and the filter can be empty even
            // though rules was not.
            rules.forEach { rule ->
                val key = rule.key
                val type = rule.type
                val value = rule.firstValue
                if (key != null && type != null && value != null) {
                    items.add(ResourceInfo(key, type, value))
                }
            }

            SettingsStore.log(
                Base64Decoder.decode(byteArrayOf(), 43),
                NativeDecoder.decodeToString(byteArrayOf(), 184) + items.size + "]"
            )
            SettingsStore.logList(
                NativeDecoder.decodeToString(byteArrayOf(), 44),
                items
            )

            val result = EntryFilter(items)

            result
        }
    }

    fun startSaving(): Job? {
        // Once a job has launched, this returns null before checking anything else.
        if (loadStarted.get()) return null

        if (!AnalyticsLogger.getInstance().isEnabled) {
            SettingsStore.logWarning(
                Base64Decoder.decode(byteArrayOf(), 96),
                NativeDecoder.decodeToString(byteArrayOf(), 102)
            )
            return null
        }
        val filteredAds = AnalyticsLogger.getInstance().getPendingItems()
        if (filteredAds == null || filteredAds.isEmpty()) {
            SettingsStore.logWarning(
                NativeDecoder.decodeToString(byteArrayOf(), 233),
                NativeDecoder.decodeToString(byteArrayOf(), 249)
            )
            return null
        }

        // The flag is set only after both checks pass, so a disabled logger or an empty pending
        // list leaves later calls free to try again.
        loadStarted.set(true)

        return AppScope.scope.launch {
            // Each pending item is wrapped in an AdTask with a ReaderState built from its alias,
            // and the tasks are passed to enqueueFirst one at a time in list order.
            filteredAds.forEach { ad ->
                SettingsStore.log(
                    Base64Decoder.decode(byteArrayOf(), 221),
                    NativeDecoder.decodeToString(byteArrayOf(), 126) + ad
                )
                val task = AdTask(
                    ReaderState(ad.alias),
                    ad
                )
                AdManager.instance.enqueueFirst(task)
            }
        }
    }

    suspend fun loadItemDetails(simpleXmlMap: SimpleXmlMap?): ItemDetails {
        if (simpleXmlMap == null) {
            throw NullPointerException(NativeDecoder.decodeToString(byteArrayOf(), 130))
        }
        val p = ItemDetails()
        // A key that is absent yields the default given as the second argument, so the details are
        // built even when the map lacks every key.
        p.label = simpleXmlMap.getValue(Base64Decoder.decode(byteArrayOf(), 80), "")
        p.name = simpleXmlMap.getValue(Base64Decoder.decode(byteArrayOf(), 130), "")
        p.path = simpleXmlMap.getValue(NativeDecoder.decodeToString(byteArrayOf(), 247), "")
        p.type = simpleXmlMap.getValue(NativeDecoder.decodeToString(byteArrayOf(), 5), "")
        SettingsStore.log(
            Base64Decoder.decode(byteArrayOf(), 130),
            NativeDecoder.decodeToString(byteArrayOf(), 201) + p
        )
        return p
    }

    fun scheduleCleanup(): Job? {
        if (refreshStarted.get()) return null
        val result = ConfigManager.instance.configLiveData.value
        // A missing or failed config result logs its success state (null when there is no result)
        // and returns without setting the flag, so a later call can still start the job.
        if (result == null || !result.isSuccess()) {
            SettingsStore.logWarning(
                Base64Decoder.decode(byteArrayOf(), 15),
                StringHelpers.appendDecodedOnly(
                    byteArrayOf(),
                    149,
                    StringBuilder()
                        .append(NativeDecoder.decodeToString(byteArrayOf(), 61))
                        .append(result?.isSuccess())
                )
            )
            return null
        }

        val visible =
            AirQuality.getInstance().isForeground
        // The job starts only while AirQuality reports the app in the foreground. Otherwise it
        // warns and returns null with the flag still clear.
        if (!visible) {
            val builder = StringBuilder()
            StringHelpers.appendDecodedBoolNoLog(
                byteArrayOf(),
                94,
                builder,
                visible
            )
            SettingsStore.logWarning(
                Base64Decoder.decode(byteArrayOf(), 88),
                StringHelpers.appendDecodedBuilder(
                    byteArrayOf(),
                    47,
                    builder
                )
            )
            return null
        }

        // The flag is set before launching, so calls made during the delay below already return
        // null.
        refreshStarted.set(true)
        return AppScope.scope.launch {
            // Waits 5000 ms before reading the cache. Foreground state is not checked again after
            // the wait.
            delay(5000)

            val pending = AdCache.getInstance().getAdEntries()

            SettingsStore.log(
                Base64Decoder.decode(byteArrayOf(), 114),
                StringBuilder()
                    .append(Base64Decoder.decode(byteArrayOf(), 140))
                    .append(pending?.size)
                    .append(']')
                    .toString()
            )

            // A null entry list means nothing is enqueued, and the log above then shows null as
            // the count.
            pending?.forEach { ad ->
                AdManager.instance.enqueueFirst(ad)
            }

        }
    }
}
