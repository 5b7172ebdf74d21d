/*
 * Fetches news tab lists and per-tab feed pages from a remote service, and keeps a JSON cache file
 * on disk for each channel. A lazily created singleton holds a lazily built ApiService. Each fetch
 * switches to Dispatchers.IO, checks ConfigManager's current item, calls the service with the five
 * session values and turns the awaited response into an ApiResult. Network failures are printed
 * and become error results instead of being thrown. fetchDetail and fetchItemDetail share
 * buildResult. readPageFromFile and writePage use the same file, which getCacheFile names from the
 * tab's channel.
 */
package ads.cpu.loader

import app.network.http.ApiFactory
import app.lifecycle.ApiResult
import app.crypto.aes.ValueStore as AdLog
import app.ads.fragment.ConfigManager
import app.ads.plugin.HotNewsItem
import app.ads.plugin.NewsTab
import app.autosize.config.SessionState
import app.crypto.aes.DigestUtil
import app.crypto.aes.FileUtils
import app.crypto.aes.JsonUtils
import app.crypto.aes.StorageHelper
import app.crypto.aes.AppContext
import app.cpu.ad.feed.ApiResponse2
import app.cpu.ad.feed.GroupBase as CachedPage
import app.cpu.ad.feed.FeedItem
import app.cpu.ad.feed.ItemGroup
import app.cpu.ad.feed.UploadStatus
import app.network.api.ApiService
import app.network.coroutine.CoroutineApi
import com.nativedecode.NativeDecoder.Base64Decoder
import com.google.gson.reflect.TypeToken
import com.nativedecode.NativeDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PageCache : CoroutineApi {
    /**
     * The service is built on first access with the base URL ConfigManager returns at that moment,
     * and that instance is reused afterwards.
     */
    private val serviceLazy = lazy {
        ApiFactory.createService(
            ConfigManager.get().getBaseUrl(),
            ApiService::class.java
        )
    }
    private val INSTANCE: ApiService get() = serviceLazy.value

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent callers of getInstance share a
         * single PageCache.
         */
        private val repositoryLazy = lazy { PageCache() }

        @JvmField
        val cacheTag: String = Base64Decoder.decode(byteArrayOf(), 48)

        @JvmStatic
        fun getInstance(): PageCache = repositoryLazy.value
    }

    override suspend fun fetchPage(i: Int): ApiResult<List<NewsTab>> = withContext(Dispatchers.IO) {
        val result: ApiResult<List<NewsTab>>? = run {
            if (ConfigManager.get().currentItem == null) {
                return@run ApiResult.error<List<NewsTab>>(message = NativeDecoder.decode(byteArrayOf(), 141))
            }

            // 获取用户模型
            val session = SessionState.getInstance().callback
            // Any Throwable from starting or awaiting the request is printed and turned into null,
            // which the check below maps to an error result.
            val response = try {
                val listPagesDeferred = INSTANCE.fetchTabs(
                    session.getSdkKey(),
                    session.getVersion(),
                    session.getDeviceId(),
                    session.getChannel(),
                    session.getAppId()
                )
                listPagesDeferred.await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            if (response == null) {
                return@run ApiResult.error<List<NewsTab>>(message = NativeDecoder.decode(byteArrayOf(), 135))
            }
            val list = response.data
            // A null or empty data list is an error. A non-empty list can still produce a success
            // with no tabs if every entry fails the isSuccess filter.
            if (!list.isNullOrEmpty()) {
                // 如果成功获取到页面列表
                val pages = toPageEntries(list)
                ApiResult.success<List<NewsTab>>(pages)
            } else {
                ApiResult.error<List<NewsTab>>(message = Base64Decoder.decode(byteArrayOf(), 42))
            }
        }
        result ?: ApiResult.error<List<NewsTab>>(message = NativeDecoder.decode(byteArrayOf(), 12))
    }

    /**
     * Keeps the entries whose isSuccess is true, in their original order, and copies name and code
     * into a NewsTab. For example, three statuses with one success give a one-element list.
     */
    private fun toPageEntries(list: List<UploadStatus>): MutableList<NewsTab> {
        return list.filter { item: UploadStatus -> item.isSuccess }
            .map {
                NewsTab(
                    it.name,
                    it.code
                )
            }
            .toMutableList()
    }

    override suspend fun fetchDetail(
        key: String,
        i: Int
    ): ApiResult<CachedPage> {
        return withContext(Dispatchers.IO) {
            val item = ConfigManager.get().currentItem
                ?: return@withContext ApiResult.error<CachedPage>(
                    message = Base64Decoder.decode(byteArrayOf(), 250)
                )

            // The current item must exist and also match a fixed decoded key; otherwise the call
            // returns an error before any request is made.
            if (!item.matchesKey(NativeDecoder.decode(byteArrayOf(), 55))) {
                return@withContext ApiResult.error<CachedPage>(
                    message = Base64Decoder.decode(byteArrayOf(), 141)
                )
            }

            // 获取用户模型
            val session = SessionState.getInstance().callback
            val response = try {
                val listDataDeferred = INSTANCE.fetchQihooList(
                    session.getSdkKey(),
                    session.getVersion(),
                    session.getDeviceId(),
                    session.getChannel(),
                    session.getAppId()
                )
                listDataDeferred.await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }

            // Feed items from this request are grouped under a fixed tab built from two decoded
            // strings, not under a caller-supplied tab.
            val page = NewsTab(
                NativeDecoder.decode(byteArrayOf(), 216),
                NativeDecoder.decode(byteArrayOf(), 134)
            )

            return@withContext buildResult(page, response)
        }
    }

    override suspend fun fetchItemDetail(
        channelTag: String,
        channel: NewsTab,
        i: Int
    ): ApiResult<CachedPage> {
        return withContext(Dispatchers.IO) {
            if (ConfigManager.get().currentItem == null) {
                return@withContext ApiResult.error<CachedPage>(
                    message = Base64Decoder.decode(byteArrayOf(), 134)
                )
            }

            // This stays null when the request throws, and buildResult then reports the error.
            var listDataResponse: ApiResponse2<List<FeedItem>>? = null
            try {
                // 获取用户模型
                val session = SessionState.getInstance().callback
                // The tab's channel value is sent as a request parameter, and the same tab later
                // becomes the container of the resulting group.
                val listDataDeferred = INSTANCE.fetchMessages(
                    session.getSdkKey(),
                    session.getVersion(),
                    channel.channel,
                    session.getDeviceId(),
                    session.getChannel(),
                    session.getAppId(),
                )
                listDataResponse = listDataDeferred.await()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return@withContext buildResult(channel, listDataResponse)
        }
    }

    /**
     * There are three error cases: a null response, null data, or a null or empty res list. Only a
     * non-empty res list is bound to the page inside a new ItemGroup.
     */
    private fun buildResult(
        page: NewsTab,
        response: ApiResponse2<List<FeedItem>>?
    ): ApiResult<CachedPage> {
        if (response == null) {
            return ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 236))
        }

        val uploadStatuses = response.data?.res

        if (uploadStatuses.isNullOrEmpty()) {
            return ApiResult.error(message = Base64Decoder.decode(byteArrayOf(), 27))
        }

        val next = ItemGroup(NativeDecoder.decode(byteArrayOf(), 238))
        next.bindItems(page, uploadStatuses)
        return ApiResult.success(next)
    }

    /**
     * The active flag is logged on every call. When the flag is false, the cache is not read and
     * null is returned.
     */
    override suspend fun fetchItem(page: NewsTab): CachedPage? {
        val enabled = ConfigManager.get().isActive()
        AdLog.log(
            Base64Decoder.decode(byteArrayOf(), 205),
            Base64Decoder.decode(byteArrayOf(), 72) + enabled
        )
        if (!enabled) {
            return null
        }

        return readPageFromFile(page)
    }

    suspend fun readPageFromFile(page: NewsTab): CachedPage? {
        return withContext(Dispatchers.IO) {
            // 从缓存获取
            val cacheFile = getCacheFile(page.channel)
            val json = FileUtils.readFile(cacheFile.getPath())
            // If readFile gives null or empty text, the result is null rather than an empty page.
            val cache = if (!json.isNullOrEmpty()) {
                // The anonymous TypeToken subclass keeps the full List<HotNewsItem> type at
                // runtime, which Gson-style parsing needs because generic arguments are erased.
                val type = object : TypeToken<List<HotNewsItem>>() {
                }.type

                val feedItems = JsonUtils.fromJson3<List<HotNewsItem>>(json, type)
                val adPage = CachedPage(NativeDecoder.decode(byteArrayOf(), 241))
                adPage.container = page
                adPage.items = feedItems
                adPage
            } else {
                null
            }
            cache
        }
    }

    /**
     * The result only reports whether writePage stored the page to disk.
     */
    override suspend fun isItemValid(page: CachedPage): Boolean {
        return writePage(page)
    }

    suspend fun writePage(page: CachedPage): Boolean {
        return withContext(Dispatchers.IO) {
            // 将页面数据保存到缓存
            val items = page.items
            // saved stays false if the items are null or empty, the container is null,
            // serialization returns null, or writeFile fails.
            var saved = false
            if (!items.isNullOrEmpty()) {
                val container = page.container
                if (container != null) {
                    val json = JsonUtils.toJson2(items)
                    if (json != null) {
                        // The file is keyed by the container's channel, so readPageFromFile with a
                        // tab of the same channel reads back what was written here.
                        val cacheFile = getCacheFile(container.channel)
                        saved = FileUtils.writeFile(cacheFile.getPath(), json)
                    }
                }
            }
            saved
        }
    }

    private fun getCacheFile(tag: String): File {
        // the file name is a digest of the tag
        val fileName = DigestUtil.digestHexOther(tag)
        return File(
            StorageHelper.getDir(AppContext.getContext()),
            fileName
        )
    }
}
