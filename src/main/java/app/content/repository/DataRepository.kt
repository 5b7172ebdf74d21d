/*
 * Routes content requests to one of two CoroutineApi singletons, chosen on every access by the
 * name of the current ContentStore entry. loadContent asks the chosen API for a page. When page 1
 * fails, it substitutes a list parsed from a bundled asset. It then dispatches event code 1 with
 * the final outcome and logs a validity check of page-1 data. The other methods forward list and
 * item requests to the same chosen API.
 */
package app.content.repository

import app.ads.level.LogLevel
import app.crypto.aes.AppContext
import app.ads.logging.log
import app.cpu.ad.feed.GroupBase as ContentEntry
import app.ads.plugin.NewsTab as ContentItem
import app.ads.plugin.HotNewsItem
import app.content.repository.ContentStore
import app.cpu.ad.feed.GroupBase as AdState
import app.cpu.ad.feed.ItemGroup
import app.lifecycle.ApiResult
import app.lifecycle.dispatch.EventDispatcher
import app.network.coroutine.CoroutineApi
import ads.cpu.loader.PageCache as AlternateApi
import ads.cpu.loader.CpuAdRepository as StandardApi
import com.nativedecode.NativeDecoder.StringDecoder
import com.google.gson.Gson
import com.nativedecode.NativeDecoder
import java.io.InputStreamReader
import kotlin.text.Charsets

class DataRepository private constructor() {

    // Picks the API implementation that matches the current entry key
    val impl: CoroutineApi
        get() {
            // The choice is re-evaluated on each read, so changing the current entry switches
            // implementation for the next call, even within one loadContent.
            return when (getCurrentLanguage()) {
                NativeDecoder.decodeToString(byteArrayOf(), 154) -> {
                    AlternateApi.getInstance()
                }
                else -> StandardApi.getInstance()
            }
        }

    /**
     * A null container1 sends only the container key to fetchDetail, otherwise fetchItemDetail
     * also receives the item; any acts as the page number and is compared with 1 below.
     */
    suspend fun loadContent(container: String, container1: ContentItem?, any: Int): ApiResult<AdState> {
        var result = if (container1 == null) {
            impl.fetchDetail(container, any)
        } else {
            impl.fetchItemDetail(container, container1, any)
        }

        // A failed first page falls back to the list bundled in the assets
        if (!result.isSuccess() && any == 1) {
            // Any exception while opening or parsing the asset is swallowed, leaving the original
            // failed result in place.
            try {
                val gson = Gson()
                AppContext.getContext().assets.open(NativeDecoder.decodeToString(byteArrayOf(), 180)).use { inputStream ->
                    val groupItem = ItemGroup(NativeDecoder.decodeToString(byteArrayOf(), 213))
                    val items: List<HotNewsItem> = gson.fromJson(
                        com.google.gson.stream.JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)),
                        object : com.google.gson.reflect.TypeToken<List<HotNewsItem>>() {}.type
                    )
                    // Each parsed item gets its state from the group's ItemClickHandler before the
                    // group is wrapped as a success.
                    items.forEach { i ->
                        i.state = groupItem.ItemClickHandler(i)
                    }
                    groupItem.container = container1
                    groupItem.items = items
                    result = ApiResult.success(groupItem)
                }
            } catch (ignored: Exception) {
            }
        }

        // The event is dispatched after the fallback, so a first page recovered from the asset is
        // reported as a success.
        EventDispatcher.INSTANCE.dispatchEvent(1, result.isSuccess())

        val data = result.data
        if (any == 1 && data != null) {
            // The validity check only feeds the debug log and never changes the returned result.
            val success: Boolean = impl.isItemValid(data)
            LogLevel.DEBUG.log(NativeDecoder.decodeToString(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 118) + success)
        }

        return result
    }

    fun getCurrentLanguage(): String {
        val entry: ContentEntry? = ContentStore.getInstance().getCurrentEntry()
        return entry?.name ?: NativeDecoder.decodeToString(byteArrayOf(), 162)
    }

    suspend fun fetchList(any: Int): ApiResult<List<ContentItem>> {
        return impl.fetchPage(any)
    }

    /**
     * A null entity is replaced by a default ContentItem built from decoded strings, so fetchItem
     * always receives a non-null item.
     */
    suspend fun fetchDetail(pageEntity: ContentItem?): AdState? {
        var entity = pageEntity
        if (entity == null) {
            entity = ContentItem(
                StringDecoder.decode(byteArrayOf(), 38),
                NativeDecoder.decodeToString(byteArrayOf(), 100)
            )
        }
        return impl.fetchItem(entity)
    }

    companion object {
        private val instanceLazy = lazy { DataRepository() }

        @JvmStatic
        fun getInstance(): DataRepository {
            return instanceLazy.value
        }

        @JvmField
        val label: String = NativeDecoder.decodeToString(byteArrayOf(), 172)
    }
}
