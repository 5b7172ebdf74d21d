/*
 * Shows a refreshable, paginated list of items fetched through SearchViewModel. initView starts
 * the first search from the fragment arguments with the spinner already on. loadData then routes
 * two LiveData streams: pages goes to handlePageResult, which replaces the list, and appendedPages
 * goes to applyPageResult, which appends to it. Pull-to-refresh and a tap on the empty view both
 * go through showLoading, and the load listener goes through loadMore. Each request and each
 * result is reported to AnalyticsTracker, with the flag true for refresh and false for append.
 */
package app.page.list.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.ui.impl.SessionStore
import app.binding.logging.JsonLogger
import app.lifecycle.ApiResult
import app.binding.base.BaseFragment
import app.crypto.aes.ThemeColors
import app.crypto.aes.WindowUtil
import app.page.list.fragment.PageListBinding
import app.lifecycle.dispatch.ModuleDispatcher as AnalyticsTracker
import app.lifecycle.dispatch.Repository as MenuHelper
import app.cpu.ad.feed.GroupBase
import app.cpu.ad.feed.ItemLink
import com.nativedecode.NativeDecoder.oqNCfV
import com.yzs.phonefont.R

class PageListFragment : BaseFragment<PageListBinding, SearchViewModel>() {

    companion object {
        private val KEY_FIRST = oqNCfV.oOO0ooOo(byteArrayOf(), 176)
        private val KEY_SECOND = oqNCfV.oOO0ooOo(byteArrayOf(), 126)

        /**
         * 创建列表Fragment
         */
        fun newInstance(keyword: String, title: String?): PageListFragment {
            val fragment = PageListFragment()
            val args = Bundle()
            title?.let { args.putString(com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 61), keyword) }
            title?.let { args.putString(oqNCfV.oOO0ooOo(byteArrayOf(), 181), title) }
            fragment.arguments = args
            return fragment
        }
    }

    // 列表适配器
    private val adapter: XMultiTypeAdapter by lazy {
        // Lazy creation delays requireActivity and viewLifecycleOwner until first use, which only
        // happens from view callbacks after the view exists. The registration also binds the
        // adapter to viewModel.keyword.
        val multiAdapter = XMultiTypeAdapter()
        MenuHelper.registerHandlers(requireActivity(), multiAdapter)
        MenuHelper.registerWithOwner(requireActivity(), viewLifecycleOwner, multiAdapter, viewModel.keyword)
        multiAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.p_q
    }

    override fun initView() {
        // Missing arguments fall back to empty strings, so search never receives null. The second
        // value also becomes the visible title.
        val songId = arguments?.getString(oqNCfV.oOO0ooOo(byteArrayOf(), 136), "") ?: ""
        val listType = arguments?.getString(oqNCfV.oOO0ooOo(byteArrayOf(), 103), "") ?: ""
        binding.titleView.text = listType
        // The spinner is turned on before the first request, and handlePageResult turns it off
        // when the result arrives.
        binding.refreshLayout.isRefreshing = true
        viewModel.search(songId, listType)
    }

    override fun initData() {
        activity?.window?.let {
            WindowUtil.setFullscreenTransparent(it)
        }
        // The empty view stays hidden until a result shows that there is nothing to display.
        binding.emptyState.emptyView.visibility = View.GONE
        binding.retryButton.setOnClickListener {
            closeActivity()
        }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeColors.getThemeColorRes(requireContext())))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // Refresh and a tap on the empty view share one path, so both report analytics and reload
        // the same way.
        binding.refreshLayout.setOnRefreshListener { showLoading() }
        binding.refreshLayout.setOnLoadListener { loadMore() }
        binding.emptyState.emptyView.setOnClickListener { showLoading() }
    }

    override fun loadData() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again with a new view.
        viewModel.pages.observe(viewLifecycleOwner, Observer { result ->
            handlePageResult(result)
        })
        viewModel.appendedPages.observe(viewLifecycleOwner, Observer { result ->
            applyPageResult(result)
        })
    }

    /** 刷新列表数据 */
    private fun showLoading() {
        AnalyticsTracker.notifyVisibilityChanged(viewModel.keyword, 2, true)
        binding.emptyState.emptyView.visibility = View.GONE
        // This guard skips setting the spinner again when the swipe gesture has already turned it
        // on.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        // The same true/false flag goes to AnalyticsTracker, which keeps refresh and load-more
        // requests apart.
        viewModel.fetchPage(true)
    }

    /** 处理列表结果 */
    private fun handlePageResult(result: ApiResult<GroupBase>) {
        // The spinner stops on success and on failure alike.
        binding.refreshLayout.isRefreshing = false
        if (result.isSuccess()) {
            result.data?.subtitle = viewModel.keyword
            val items = result.data?.items
            // A successful but empty page keeps the current items. For example, a refresh that
            // returns 0 items while 20 are shown leaves the 20 visible. The empty view appears
            // only if the adapter holds nothing.
            if (!items.isNullOrEmpty()) {
                replaceItems(MenuHelper.moveTypeToFront(items))
            } else if (adapter.realList.isEmpty()) {
                binding.emptyState.emptyView.visibility = View.VISIBLE
            }
        } else {
            // On failure the result code and message are logged and the current items stay on
            // screen.
            JsonLogger.logSession(
                SessionStore,
                com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 146),
                oqNCfV.oOO0ooOo(byteArrayOf(), 209) + result.code
                        + com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 40) + result.message
            )
            if (adapter.realList.isEmpty()) {
                binding.emptyState.emptyView.visibility = View.VISIBLE
            }
        }
        // The outcome is reported with the refresh flag set to true.
        AnalyticsTracker.notifyStateChanged(viewModel.keyword, 2, true, result.isSuccess())
    }

    /** 加载更多列表 */
    private fun loadMore() {
        AnalyticsTracker.notifyVisibilityChanged(viewModel.keyword, 2, false)
        // Passing false asks for the next page instead of a reload.
        viewModel.fetchPage(false)
    }

    /** 处理追加列表 */
    private fun applyPageResult(result: ApiResult<GroupBase>) {
        result.data?.subtitle = viewModel.keyword
        val items = result.data?.items
        // After a failed append, loadState goes back to NORMAL so another load-more can be
        // triggered.
        if (result.isSuccess()) applyLoadMore(items)
        else binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
        AnalyticsTracker.notifyStateChanged(viewModel.keyword, 2, false, result.isSuccess())
    }

    /** 处理加载更多 */
    private fun applyLoadMore(items: List<Any>?) {
        JsonLogger.logSession(
            SessionStore,
            oqNCfV.oOO0ooOo(byteArrayOf(), 13),
            oqNCfV.oOO0ooOo(byteArrayOf(), 230)
        )
        // An empty append marks the list as NO_MORE, and the items already shown are left
        // unchanged.
        if (items.isNullOrEmpty()) {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NO_MORE
        } else {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
            // Appending passes false to insertLoadingItems, while replaceItems passes true.
            adapter.addList(viewModel.insertLoadingItems(false, items))
        }
    }

    override fun createViewModel(): SearchViewModel {
        // The model is scoped to this fragment through the factory, so the same instance is
        // returned for repeated calls.
        return ViewModelProvider(this, SearchViewModelFactory()).get(SearchViewModel::class.java)
    }

    /** 使用新数据更新列表 */
    private fun replaceItems(items: List<Any>) {
        JsonLogger.logSession(
            SessionStore,
            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 112),
            com.nativedecode.NativeDecoder.oOO0ooOo.oOO0ooOo(byteArrayOf(), 232)
        )
        // The adapter is attached only on the first replacement, so an empty first result leaves
        // the RecyclerView without an adapter.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = adapter
        }
        // 关闭旧条目持有的监听，再替换列表
        adapter.realList.forEach {
            if (it is ItemLink) {
                it.listener?.close()
            }
        }
        adapter.setList(viewModel.insertLoadingItems(true, items))
    }
}
