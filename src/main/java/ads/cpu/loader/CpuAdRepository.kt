/*
 * Loads content-feed ads through NativeCPUManager and serves them to callers of the CoroutineApi
 * interface, along with fixed tab lists and a small per-channel cache. fetchDetail passes
 * defaultSlot to fetchItemDetail, which checks the current settings item for credentials on the IO
 * dispatcher and then calls loadNativeAd. loadNativeAd builds a CPUAdRequest and suspends until
 * the adapter's load listener hands back a result. isItemValid fills weakAdCache and fetchItem
 * reads it; both do nothing while the settings report inactive.
 */
package ads.cpu.loader

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.ads.fragment.ConfigManager
import app.binding.logging.JsonLogger
import app.ads.plugin.NewsTab
import app.ads.prefs.SharedPrefsFacade
import app.crypto.aes.AppContext
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import app.network.coroutine.CoroutineApi
import app.cpu.ad.feed.CpuFeedAdapter
import app.cpu.ad.feed.GroupBase
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.nativedecode.NativeDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callers share one instance through getInstance, but the constructor is public. The init block
 * runs on every construction, so the permission flags are set before that instance sends its first
 * request.
 */
class CpuAdRepository : CoroutineApi {

    /**
     * The slot fetchDetail uses when the caller passes none.
     */
    private val defaultSlot = NewsTab(Base64Decoder.decode(byteArrayOf(), 79), NativeDecoder.decodeToString(byteArrayOf(), 42))
    /**
     * Keyed by slot channel and holding only weak references. A later isItemValid for the same
     * channel replaces the entry, and once an ad is garbage-collected, fetchItem returns null for
     * that channel.
     */
    private val weakAdCache = HashMap<String, WeakReference<GroupBase>>()

    companion object {
        // Kotlin's lazy uses synchronized initialization by default, so concurrent first calls to
        // getInstance get the same instance.
        private val lazyInstance = lazy { CpuAdRepository() }

        @JvmField
        val logTag = Base64Decoder.decode(byteArrayOf(), 225)

        @JvmStatic
        fun getInstance(): CpuAdRepository = lazyInstance.value
    }

    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * The result passed to the listener's accept becomes this function's return value. placementId
     * goes to the manager as its id, count is the number of ads requested, and the slot's channel
     * picks the channel id.
     */
    suspend fun loadNativeAd(
        source: String,
        count: Int,
        placementId: String,
        subChannelId: String,
        slot: NewsTab,
    ): ApiResult<GroupBase>? = suspendCoroutine { continuation ->

        val spec = CpuFeedAdapter(Base64Decoder.decode(byteArrayOf(), 35))
        spec.container = slot

        val manager = NativeCPUManager(
            AppContext.context,
            placementId,
            spec.CpuAdLoadListener(object : ResultCallback<ApiResult<GroupBase>> {
                override fun accept(result: ApiResult<GroupBase>) {
                    // The listener must call accept at most once per load, because resuming this
                    // continuation a second time throws IllegalStateException.
                    continuation.resume(result)
                }
            })
        )

        val request = CPUAdRequest.Builder()
        request.setDownloadAppConfirmPolicy(1)

        // Reuse the stored custom user id, or create and store a new 16-character one
        val sharedPref = SharedPrefsFacade.getString4(Base64Decoder.decode(byteArrayOf(), 102), "")
        // A new id is generated and stored only when the stored value is null or empty.
        // substring(0, 16) keeps the first 16 characters left after the replacement and throws if
        // fewer remain.
        val userId = sharedPref.orEmpty().ifEmpty {
            UUID.randomUUID().toString().replace(Base64Decoder.decode(byteArrayOf(), 153), "").substring(0, 16).also {
                SharedPrefsFacade.putString(NativeDecoder.decodeToString(byteArrayOf(), 120), it)
            }
        }
        request.setCustomUserId(userId)

        // A fontLevel2 of 1 gives LARGE and 2 gives EXTRA_LARGE. Any other value, such as 0 or 3,
        // falls back to REGULAR.
        val fontScale = when (ConfigManager.getSettings().fontLevel2) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        request.setLpFontSize(fontScale)

        val tag = Base64Decoder.decode(byteArrayOf(), 160)
        val messageBuilder = StringBuilder()
        StringHelpers.appendDecodedStr(byteArrayOf(), 186, messageBuilder, placementId)
        val message = StringHelpers.appendDecodedStrTwo(byteArrayOf(), 244, messageBuilder, subChannelId)
        JsonLogger.logMessage(tag, message)

        request.setSubChannelId(subChannelId)
        // The built request must be attached before loadAd, because loadAd starts the request.
        manager.setRequestParameter(request.build())

        // Ten seconds; the value is in milliseconds.
        val timeoutMs = 10000
        manager.setRequestTimeoutMillis(timeoutMs)
        // An empty or non-numeric channel such as "abc" makes toIntOrNull return null, so 1022 is
        // used instead.
        val slotId = slot.channel.toIntOrNull() ?: 1022
        manager.loadAd(count, slotId, true)
    }

    /**
     * Always returns success. Type 0 yields 11 tabs, type 2 yields 8, and any other type,
     * including 1, yields an empty list.
     */
    override suspend fun fetchPage(type: Int): ApiResult<List<NewsTab>> {
        val list = mutableListOf<NewsTab>()
        when (type) {
            0 -> {
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 222), NativeDecoder.decodeToString(byteArrayOf(), 201)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 21), Base64Decoder.decode(byteArrayOf(), 251)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 51), NativeDecoder.decodeToString(byteArrayOf(), 71)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 230), NativeDecoder.decodeToString(byteArrayOf(), 226)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 77), Base64Decoder.decode(byteArrayOf(), 30)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 157), Base64Decoder.decode(byteArrayOf(), 24)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 155), Base64Decoder.decode(byteArrayOf(), 17)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 244), Base64Decoder.decode(byteArrayOf(), 151)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 86), NativeDecoder.decodeToString(byteArrayOf(), 87)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 53), Base64Decoder.decode(byteArrayOf(), 49)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 186), Base64Decoder.decode(byteArrayOf(), 116)))
            }
            2 -> {
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 57), Base64Decoder.decode(byteArrayOf(), 185)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 229), Base64Decoder.decode(byteArrayOf(), 199)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 61), NativeDecoder.decodeToString(byteArrayOf(), 36)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 55), Base64Decoder.decode(byteArrayOf(), 46)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 167), Base64Decoder.decode(byteArrayOf(), 215)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 167), NativeDecoder.decodeToString(byteArrayOf(), 208)))
                list.add(NewsTab(NativeDecoder.decodeToString(byteArrayOf(), 253), NativeDecoder.decodeToString(byteArrayOf(), 78)))
                list.add(NewsTab(Base64Decoder.decode(byteArrayOf(), 55), Base64Decoder.decode(byteArrayOf(), 93)))
            }
        }
        return ApiResult.success(list)
    }

    /**
     * Passes source and count through unchanged, with defaultSlot as the slot.
     */
    override suspend fun fetchDetail(source: String, count: Int): ApiResult<GroupBase> {
        return fetchItemDetail(source, defaultSlot, count)
    }

    override suspend fun fetchItemDetail(
        source: String,
        slot: NewsTab,
        count: Int,
    ): ApiResult<GroupBase> = withContext(Dispatchers.IO) {

        // The guards run in order and return at the first failure, each with its own error
        // message: no current item, then no credentials, then a null or empty app id.
        val item = ConfigManager.getSettings().currentItem
            ?: return@withContext ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 75))
        val credentials = item.credentials
            ?: return@withContext ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 48))
        val appId = credentials.appIdValue
        if (appId.isNullOrEmpty()) return@withContext ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 124))

        // The app id goes in as loadNativeAd's placementId and codeValue as the sub-channel. A
        // null from loadNativeAd becomes an error result.
        loadNativeAd(source, count, appId, credentials.codeValue, slot)
            ?: ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 160))
    }

    // ==================== 缓存 ====================
    override suspend fun fetchItem(slot: NewsTab): GroupBase? {
        // Returns null when inactive, when the channel has no entry, or when the cached ad has
        // been collected.
        if (!ConfigManager.getSettings().isActive) return null
        return weakAdCache[slot.channel]?.get()
    }

    /**
     * Caches the ad only when the settings are active and the ad has a container. It then returns
     * true; otherwise it returns false and the cache is left unchanged.
     */
    override suspend fun isItemValid(ad: GroupBase): Boolean {
        if (!ConfigManager.getSettings().isActive) return false
        val container = ad.container ?: return false
        weakAdCache[container.channel] = WeakReference(ad)
        return true
    }
}
