/*
 * Runs a search by storing the keyword and base URL, then loading pages from the repository and
 * posting each result to one of two LiveData streams. A reset load fetches page 1 into pages, and
 * later loads fetch the next page into appendedPages. insertLoadingItems adds an item after every
 * page-size run of entries, and keeps firstLoad and pageOffset between calls so the spacing
 * continues across appended pages.
 */
package app.page.list.fragment

import androidx.lifecycle.MutableLiveData
import app.ads.fragment.ConfigManager
import app.ads.loader2.AdManager
import app.base.BaseViewModel
import com.nativedecode.NativeDecoder.Base64Decoder
import app.cpu.ad.feed.GroupBase as AdState
import app.cpu.ad.feed.ItemLink as ContentItem
import app.lifecycle.ApiResult
import app.lifecycle.dispatch.Repository as MenuHelper
import app.content.repository.DataRepository as Repository
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * ViewModel：管理搜索流程
 * - 按页大小间隔在列表中插入占位项
 * - 分页加载逻辑
 */
class SearchViewModel(
    private val repository: Repository
) : BaseViewModel() {

    //初始结果源
    val pages = MutableLiveData<ApiResult<AdState>>()
    // 分页结果源
    val appendedPages = MutableLiveData<ApiResult<AdState>>()
    // 当前页码
    private var currentPage = AtomicInteger(0)
    /**
     * Selects pageSize in currentPageSize; a first-load call sets it and the first inserted item
     * clears it, after which retryLimit is used.
     */
    private var firstLoad = true
    /**
     * Number of entries after the last inserted item, carried over so the next gap is shortened by
     * that amount.
     */
    private var pageOffset = 0
    var keyword = String()
    var baseUrl = String()
    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 29)
        private val PREF_KEY: String = Base64Decoder.decode(byteArrayOf(), 197)
    }

    private fun currentPageSize(): Int {
        return if (firstLoad) ConfigManager.AppConfig.settingsHolder().pageSize else
            ConfigManager.AppConfig.settingsHolder().retryLimit
    }

    /**
     * 按页大小间隔在列表中插入占位项
     * @param isFirstLoad 标记是否为初次加载
     * @param currentList 原始数据列表
     */
    fun insertLoadingItems(
        isFirstLoad : Boolean,
        currentList: List<Any>
    ):List<Any>{
        val mutable = currentList.toMutableList()
        if (isFirstLoad){
            firstLoad = true
            pageOffset = 0
        }
        // With pageSize 10, retryLimit 5 and 12 entries on a first load, an item goes in at index
        // 10, the list grows to 13, the next index is 16 so the loop stops, and pageOffset becomes
        // 13 - (16 - 5) = 2.
        var absoluteIndex = currentPageSize() - pageOffset
        // A carried offset larger than the page size would make the index negative, so the item
        // goes at the front instead.
        if (absoluteIndex < 0 ) absoluteIndex = 0
        while (absoluteIndex < mutable.size) {
            val nextIndex = absoluteIndex + 1
            mutable.add(
                absoluteIndex,
                ContentItem(
                    NativeDecoder.decodeToString(byteArrayOf(), 125),
                    MenuHelper.createModel(nextIndex),
                    MenuHelper.createDecoration(nextIndex)
                )
            )
            firstLoad = false
            absoluteIndex = nextIndex + currentPageSize()
        }

        // 更新下一次插入所需的偏移
        val used = mutable.size - (absoluteIndex - currentPageSize())
        pageOffset = used
        return  mutable
    }

    /**
     * 执行初始查询并重置分页
     * @param keyword 搜索关键词
     * @param baseUrl 接口地址
     */
    fun search(keyword: String, baseUrl: String) {
        // fetchPage reads baseUrl, so it must be stored first.
        this.keyword = keyword
        this.baseUrl = baseUrl
        if (!AdManager.getInstance()
                .hasAd(Base64Decoder.decode(byteArrayOf(), 242))) {
            AdManager.getInstance()
                .isLoaded(NativeDecoder.decodeToString(byteArrayOf(), 33))
        }
        fetchPage(true)

    }

    /**
     * 加载下一页数据
     * @param reset true 表示重新加载（首次或刷新）
     */
    fun fetchPage(reset: Boolean) {
        launch {
            val target = if (reset) 1 else currentPage.get() + 1
            val result = repository.loadContent(baseUrl, null, target)

            // The counter advances only on success, so a failed append requests the same page
            // again.
            if (result.isSuccess()){
                currentPage.set(target)
            }
            if (reset) pages.value = result else appendedPages.value = result
        }
    }
}
