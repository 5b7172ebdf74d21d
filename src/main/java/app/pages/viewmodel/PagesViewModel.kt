/*
 * Fetches pages of items into observable LiveData and keeps one reusable paging state per item,
 * created on first request.
 */
package app.pages.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ads.plugin.NewsTab as ContentItem
import app.base.BaseViewModel
import app.content.repository.DataRepository as PageRepository
import app.feed.list.PagingViewModel
import app.lifecycle.ApiResult
import com.nativedecode.NativeDecoder

class PagesViewModel(
    private val repository: PageRepository
) : BaseViewModel() {
    // Expose paged data as LiveData
    val pagesLiveData = MutableLiveData<ApiResult<List<ContentItem>>>()
    val stateByKey = HashMap<ContentItem?, PagingViewModel>()
    /**
     * Only an absent key builds a new PagingViewModel; a null key gets its own single state.
     */
    fun getOrCreateState(contentItem: ContentItem?): PagingViewModel {
        return stateByKey.getOrPut(contentItem) {
            PagingViewModel(repository)
        }
    }

    /**
     * Each result replaces the previous value, so observers see only the latest page.
     */
    fun loadPage(page: Int) {
        launch {
            val result = repository.fetchList(page)
            pagesLiveData.value = result
        }
    }

    companion object {
        @JvmField
        val TAG: String = NativeDecoder.decodeToString(byteArrayOf(), 219)
    }
}
