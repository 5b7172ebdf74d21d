/*
 * Requests native content-feed ads through the Baidu NativeCPUManager and returns the outcome as a
 * suspending ApiResult. loadDefault and loadByKeyword both switch to Dispatchers.IO and read the
 * placement id and channel id from the current config item's credentials. Each returns an error
 * result early when the item, its credentials or the placement id is missing; otherwise it calls
 * loadAd with a fixed NewsTab, list scene and optional keywords. loadAd builds the request and
 * suspends until the adapter's listener hands a result to ContinuationCallback.
 */
package ads.cpu.loader

import app.ads.fragment.ConfigManager
import app.ads.plugin.NewsTab
import app.ads.prefs.SharedPrefsFacade
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.AppContext
import app.cpu.ad.feed.CpuFeedAdapter
import app.cpu.ad.feed.GroupBase
import app.lifecycle.ApiResult
import app.lifecycle.ResultCallback
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.nativedecode.NativeDecoder
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuAdLoader {
    
    companion object {
        /**
         * Both tabs are built once, when the companion is first used; loadDefault passes
         * defaultContent and loadByKeyword passes fallbackContent as the item for loadAd.
         */
        private val defaultContent: NewsTab
        private val fallbackContent: NewsTab
        
        init {
            val defaultName = Base64Decoder.decode(byteArrayOf(), 32)
            val defaultId = NativeDecoder.decodeToString(byteArrayOf(), 102)
            defaultContent = NewsTab(defaultName, defaultId)
            
            val fallbackName = Base64Decoder.decode(byteArrayOf(), 0)
            val fallbackId = Base64Decoder.decode(byteArrayOf(), 249)
            fallbackContent = NewsTab(fallbackName, fallbackId)
        }
        
        @JvmStatic
        fun getFallbackContent(): NewsTab = fallbackContent
        
        @JvmStatic
        fun getDefaultContent(): NewsTab = defaultContent
        
        @JvmField
        val label: String = NativeDecoder.decodeToString(byteArrayOf(), 57)
    }
    
    /**
     * 执行广告加载（协程版本）
     */
    suspend fun loadAd(
        adPosition: Int,
        channelId: String?,
        placementId: String,
        item: NewsTab,
        listScene: Int,
        keyWords: String?
    ): ApiResult<GroupBase> = suspendCoroutine { continuation ->
        val staticSign = Base64Decoder.decode(byteArrayOf(), 51)
        // The SDK reports to the adapter's listener, and the continuation is resumed only when
        // that listener passes a result to callback, so loadAd stays suspended until the listener
        // reports.
        val adapter = CpuFeedAdapter(staticSign)
        adapter.container = item
        
        val callback = ContinuationCallback<Any>(continuation)
        val listener = adapter.CpuAdLoadListener(callback)
        
        val baiduManager = NativeCPUManager(AppContext.getContext(), placementId, listener)
        val builder = CPUAdRequest.Builder()
        
        builder.setDownloadAppConfirmPolicy(1)
        
        val tag = Base64Decoder.decode(byteArrayOf(), 221)
        // A missing or empty stored id is replaced with the first 16 characters of a random UUID
        // after the delimiter is removed, and the new id is saved; substring throws if fewer than
        // 16 characters remain.
        var userId = SharedPrefsFacade.getString4(tag, "")
        
        if (userId.isNullOrEmpty()) {
            val uuid = UUID.randomUUID().toString()
            val delimiter = Base64Decoder.decode(byteArrayOf(), 156)
            userId = uuid.replace(delimiter, "").substring(0, 16)
            val prefKey = NativeDecoder.decodeToString(byteArrayOf(), 187)
            SharedPrefsFacade.putString(prefKey, userId)
        }
        builder.setCustomUserId(userId)
        
        builder.setListScene(listScene)
        
        // Keywords are added only when non-empty, so loadDefault, which passes null, sends none.
        if (!keyWords.isNullOrEmpty()) {
            builder.setKeyWords(keyWords)
        }
        
        val placementKey = NativeDecoder.decodeToString(byteArrayOf(), 207)
        val placementValue = Base64Decoder.decode(byteArrayOf(), 224)
        builder.addExtra(placementKey, placementValue)
        
        val fontLevel = ConfigManager.getInstance().fontLevel2
        // Level 1 maps to LARGE and level 2 to EXTRA_LARGE; any other value, such as 0 or 5, falls
        // back to REGULAR.
        val fontSize = when (fontLevel) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        builder.setLpFontSize(fontSize)
        
        builder.setSubChannelId(channelId)
        
        baiduManager.setRequestParameter(builder.build())
        // The request times out after 10000 ms, which is 10 seconds.
        baiduManager.setRequestTimeoutMillis(10000)
        
        // 频道 id 无法解析时使用 1022
        val scene = item.channel.toIntOrNull() ?: 1022
        baiduManager.loadAd(adPosition, scene, true)
    }
    
    /**
     * 加载默认广告（协程版本）
     */
    suspend fun loadDefault(): ApiResult<GroupBase> = withContext(Dispatchers.IO) {
        // Each missing piece of configuration becomes an error result without starting any
        // request.
        val configManager = ConfigManager.getInstance()
        val currentItem = configManager.currentItem
            ?: return@withContext ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 91))
        
        val credentials = currentItem.credentials
            ?: return@withContext ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 46))
        
        val placementId = credentials.appIdValue
        if (placementId.isNullOrEmpty()) {
            return@withContext ApiResult.error(message = NativeDecoder.decodeToString(byteArrayOf(), 104))
        }
        
        val channelId = credentials.codeValue
        
        // loadAd runs inside the IO context, so the request is built off the caller's thread and
        // this call suspends until the SDK listener reports.
        return@withContext loadAd(
            adPosition = 1,
            channelId = channelId,
            placementId = placementId,
            item = getDefaultContent(),
            listScene = 19,
            keyWords = null
        )
    }
    
    /**
     * 根据关键词加载广告（协程版本）
     */
    suspend fun loadByKeyword(
        keyWords: String,
        adPosition: Int
    ): ApiResult<GroupBase> = withContext(Dispatchers.IO) {
        // Uses the same credential checks as loadDefault but passes the caller's keywords and
        // position with list scene 15 instead of 19.
        val configManager = ConfigManager.getInstance()
        val currentItem = configManager.currentItem
            ?: return@withContext ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 0))
        
        val credentials = currentItem.credentials
            ?: return@withContext ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 136))
        
        val placementId = credentials.appIdValue
        if (placementId.isNullOrEmpty()) {
            return@withContext ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 3))
        }
        
        val channelId = credentials.codeValue
        
        return@withContext loadAd(
            adPosition = adPosition,
            channelId = channelId,
            placementId = placementId,
            item = getFallbackContent(),
            listScene = 15,
            keyWords = keyWords
        )
    }
    
    /**
     * Continuation 包装的回调
     */
    private class ContinuationCallback<T>(
        private val continuation: Continuation<ApiResult<GroupBase>>
    ) : ResultCallback<ApiResult<GroupBase>> {
        /**
         * A continuation can be resumed only once, so a second accept on the same callback throws
         * IllegalStateException.
         */
        override fun accept(result: ApiResult<GroupBase>) {
            continuation.resume(result)
        }
    }
}
