/*
 * Loads paged feed content through the repository on AppScope and publishes each result to one of
 * two LiveData streams: refreshes go to the first-page stream and later pages to the append
 * stream. pageIndex holds the last page that loaded, so each non-refresh request asks for the next
 * one. withPlaceholders inserts ItemLink entries into a list at a fixed spacing. It keeps
 * pageOffset between calls so the spacing carries across appended pages, and a refresh call resets
 * that state.
 */
package app.feed.list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.fragment.ConfigManager
import app.ads.loader2.AdManager
import app.ads.plugin.NewsTab
import app.cpu.ad.feed.GroupBase
import app.cpu.ad.feed.ItemLink
import app.lifecycle.dispatch.Repository as PlaceholderFactory
import app.content.repository.DataRepository as PageRepository
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ApiResult
import app.network.http.AppScope
import com.nativedecode.NativeDecoder.ByteStringResolver
import java.util.concurrent.atomic.AtomicInteger

class PagingViewModel(private val repository: PageRepository) {

    private val firstPageState = MutableLiveData<ApiResult<GroupBase>>()
    private val appendState = MutableLiveData<ApiResult<GroupBase>>()
    /**
     * Changes only on a successful load, so after a failure the next append asks for the same page
     * again.
     */
    private var pageIndex = AtomicInteger(0)

    private var firstLoad = true
    /**
     * Number of items after the last inserted placeholder, used to place the first placeholder on
     * the next call.
     */
    private var pageOffset = 0

    companion object {
        val keyPrefix = Base64Decoder.Companion.decode(byteArrayOf(), 240); private val tag = ByteStringResolver.Companion.decodeToString(byteArrayOf(), 151);const val ENABLED:Boolean=true
    }

    /**
     * Until a placeholder is inserted after a refresh, the spacing comes from pageSize; after that
     * it comes from retryLimit.
     */
    private val pageSize get() = if(firstLoad) ConfigManager.Companion.getInstance().pageSize else ConfigManager.Companion.getInstance().retryLimit

    /**
     * A null result from fetchDetail publishes nothing.
     */
    suspend fun loadAndPublish(item: NewsTab?) {
        val r = repository.fetchDetail(item)
        if (r != null) {
            firstPageState.value = ApiResult.Companion.success(r)
        }
    }

    fun requestPage(refreshKey: String, isRefresh: Boolean, item: NewsTab?) {
        AppScope.launch {
            if (!ConfigManager.Companion.getInstance().isAutoRun && AdManager.Companion.getInstance().getCount(
                    Base64Decoder.Companion.decode(byteArrayOf(), 147)
                ) < 2) {
                AdManager.Companion.getInstance().isLoaded(ByteStringResolver.Companion.decodeToString(byteArrayOf(), 132))
            }
            // A refresh always asks for page 1; otherwise, with pageIndex at 2, page 3 is
            // requested.
            val targetPage = if (isRefresh) 1 else pageIndex.get() + 1
            val r = repository.loadContent(refreshKey, item, targetPage)
            if (r.isSuccess()) pageIndex.set(targetPage)

            if (isRefresh) {
                firstPageState.value = r
                // The failure is published first, and the fetchDetail result, if any, then
                // replaces it.
                if (!r.isSuccess()) loadAndPublish(item)
            } else {
                appendState.value = r
            }
            if (!ConfigManager.Companion.getInstance().isAutoRun && AdManager.Companion.getInstance().getCount(
                    ByteStringResolver.Companion.decodeToString(byteArrayOf(), 215)
                ) < 4) {
                AdManager.Companion.getInstance().isLoaded(Base64Decoder.Companion.decode(byteArrayOf(), 200))
            }
        }
    }

    fun getFirstPageState(): MutableLiveData<ApiResult<GroupBase>> = firstPageState

    fun withPlaceholders(context: Context, isRefresh: Boolean, data: List<Any?>): List<Any?> {
        if (ConfigManager.Companion.getInstance().isAutoRun) return data
        val anyList: MutableList<Any?> = data.toMutableList()

        if (isRefresh) {
            firstLoad = true
            pageOffset = 0
        }

        val startOffset = pageSize - pageOffset
        // A negative start is clamped, so the placeholder goes at index 0.
        var safeOffset = if(startOffset < 0) 0 else startOffset

        // Вставляем заглушку после каждых pageSize элементов, продолжая с учетом прошлого вызова
        var currentPosition = safeOffset
        while (currentPosition < anyList.size) {
            anyList.add(currentPosition, ItemLink(
                Base64Decoder.Companion.decode(byteArrayOf(), 145),
                PlaceholderFactory.createModel(currentPosition + 1),
                PlaceholderFactory.createDecoration(currentPosition + 1)
            ))
            firstLoad = false
            // Adds one to step past the item just inserted.
            currentPosition += pageSize + 1
        }

        // With both settings 3 and seven items: inserts at 3 and 7, size 9, position 11, so
        // pageOffset = 9 - 8 = 1 and the next call starts at 2.
        pageOffset = anyList.size - (currentPosition - pageSize)
        return anyList
    }

    fun getAppendState(): MutableLiveData<ApiResult<GroupBase>> = appendState
}
