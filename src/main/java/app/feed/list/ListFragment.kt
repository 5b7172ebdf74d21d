/*
 * Shows one feed tab as a pull-to-refresh, load-more list in a RecyclerView. refresh and loadMore
 * ask the per-tab PagingViewModel for a page. The answers come back through the two LiveData
 * observed in loadData. handleRefresh replaces the list and handleLoadMore appends to it. The
 * PagingViewModel comes from the activity-scoped PagesViewModel, keyed by pageArgs, so it and its
 * last results outlive this fragment's view. Each request and each result is reported to
 * ModuleDispatcher under requestKey, with true marking a first-page load and false an append.
 */
package app.feed.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.plugin.NewsTab
import app.binding.base.BaseFragment
import app.binding.logging.JsonLogger.Companion.logMessage
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.ThemeColors
import app.cpu.ad.feed.GroupBase
import app.cpu.ad.feed.ItemLink
import app.lifecycle.ApiResult
import app.lifecycle.dispatch.Repository as MenuHelper
import app.lifecycle.dispatch.ModuleDispatcher
import app.login.ui.impl.SessionStore
import app.pages.viewmodel.PagesViewModel
import app.pages.viewmodel.ViewModelFactory
import app.ui.layout.CountDownClickListener
import com.nativedecode.NativeDecoder

class ListFragment : BaseFragment<CountDownClickListener, PagesViewModel>() {
    private var pageArgs: NewsTab? = null
    private var requestKey = ""
    /**
     * Cached on first use by getViewModel, so the pageArgs it was created with stay fixed for this
     * fragment.
     */
    private var pagingState: PagingViewModel? = null

    /**
     * Scoped to the activity rather than the fragment, so every ListFragment in the activity
     * shares one PagesViewModel.
     */
    override fun createViewModel(): PagesViewModel = ViewModelProvider(
        requireActivity(), ViewModelFactory()
    ).get(PagesViewModel::class.java)

    override fun initData() {
        binding.emptyLayout.emptyView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeColors.getThemeColorRes(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // The refresh gesture and a tap on the empty view both run the same refresh path.
        binding.refreshLayout.setOnRefreshListener { refresh() }
        binding.refreshLayout.setOnLoadListener { loadMore() }
        binding.emptyLayout.emptyView.setOnClickListener { refresh() }
    }

    override fun getLayoutId(): Int = com.yzs.phonefont.R.layout.hdh

    override fun initView() {
        // These two reads must happen before the first getViewModel call, because that call
        // captures pageArgs for good.
        requestKey = arguments?.getString(NativeDecoder.decodeToString(byteArrayOf(), 113), "").orEmpty()
        pageArgs = arguments?.getParcelable(NativeDecoder.decodeToString(byteArrayOf(), 97))
        logMessage(
            SessionStore,
            NativeDecoder.decodeToString(byteArrayOf(), 22),
            Base64Decoder.decode(byteArrayOf(), 140) + this
        )
        // A recreated view whose first-page state already holds a result reuses it through the
        // observer instead of fetching again.
        if (getViewModel().getFirstPageState().value == null) {
            refresh()
        }
    }

    override fun loadData() {
        getViewModel().getFirstPageState().observe(viewLifecycleOwner) { handleRefresh(it) }
        getViewModel().getAppendState().observe(viewLifecycleOwner) { handleLoadMore(it) }
    }

    /**
     * Built on first access and bound to requestKey and viewLifecycleOwner at that moment, so it
     * must not be touched before initView has set requestKey.
     */
    private val adapter: XMultiTypeAdapter by lazy {
        XMultiTypeAdapter().also {
            MenuHelper.registerHandlers(requireActivity(), it)
            MenuHelper.registerWithOwner(
                requireActivity(), viewLifecycleOwner, it, requestKey
            )
        }
    }

    private fun getViewModel(): PagingViewModel {
        val current = pagingState
        if (current != null) {
            return current
        }
        // A null pageArgs is passed through as is when no tab was given in the arguments.
        val created = viewModel.getOrCreateState(pageArgs)
        pagingState = created
        return created
    }

    private fun handleRefresh(it: ApiResult<GroupBase>) {
        binding.refreshLayout.isRefreshing = false
        // The refresh spinner is cleared above whatever the outcome.
        if (it.isSuccess()) {
            val result = it.data
            val items = it.data?.items
            result?.subtitle = requestKey
            // A successful answer with no items keeps the list already shown. The empty view
            // appears only if nothing was ever shown; for example, a first load with zero items
            // shows it, and tapping it retries.
            if (!items.isNullOrEmpty()) {
                showList(MenuHelper.moveTypeToFront(items))
            } else if (adapter.realList.isEmpty()) {
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            }
        } else {
            logMessage(
                SessionStore,
                Base64Decoder.decode(byteArrayOf(), 14),
                NativeDecoder.decodeToString(byteArrayOf(), 132) + it.code +
                    NativeDecoder.decodeToString(byteArrayOf(), 46) + it.message
            )
            // On failure a list that is already filled stays visible, and only a blank list falls
            // back to the empty view.
            if (adapter.realList.isEmpty()) {
                binding.emptyLayout.emptyView.visibility = View.VISIBLE
            }
        }
        // true marks this as a first-page result; handleLoadMore sends false for the same key.
        ModuleDispatcher.notifyStateChanged(requestKey, 1, true, it.isSuccess())
    }

    private fun showList(it: List<Any>) {
        logMessage(
            SessionStore,
            Base64Decoder.decode(byteArrayOf(), 157),
            NativeDecoder.decodeToString(byteArrayOf(), 65)
        )
        binding.recyclerView.also { list ->
            if (list.adapter == null) {
                list.adapter = adapter
            }
            // Release resources held by the items that are about to be replaced
            for (item in adapter.realList) {
                if (item is ItemLink) {
                    item.listener?.close()
                }
            }
            // true tells withPlaceholders this is a fresh first page, while appendList passes
            // false.
            adapter.setList(getViewModel().withPlaceholders(requireContext(), true, it))
        }
    }

    private fun refresh() {
        ModuleDispatcher.notifyVisibilityChanged(requestKey, 1, true)
        binding.emptyLayout.emptyView.visibility = View.GONE
        // A pull gesture has already set isRefreshing, so it is set here only for refreshes
        // started in code or from the empty view.
        binding.refreshLayout.takeIf { !it.isRefreshing }?.isRefreshing = true
        getViewModel().requestPage(requestKey, true, pageArgs)
    }

    private fun loadMore() {
        ModuleDispatcher.notifyVisibilityChanged(requestKey, 1, false)
        getViewModel().requestPage(requestKey, false, pageArgs)
    }

    /**
     * A failed append resets loadState to NORMAL so the user can try again. A successful but empty
     * append instead sets NO_MORE in appendList, which stops further loading.
     */
    private fun handleLoadMore(it: ApiResult<GroupBase>) {
        it.data?.subtitle = requestKey
        if (it.isSuccess()) appendList(it.data?.items)
        else binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
        ModuleDispatcher.notifyStateChanged(requestKey, 1, false, it.isSuccess())
    }

    private fun appendList(it: List<Any>?) {
        logMessage(
            SessionStore,
            Base64Decoder.decode(byteArrayOf(), 42),
            Base64Decoder.decode(byteArrayOf(), 150)
        )
        if (it.isNullOrEmpty()) {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NO_MORE
        } else {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.NORMAL
            adapter.addList(getViewModel().withPlaceholders(requireContext(), false, it))
        }
    }

    companion object {
        val tagKey: String = Base64Decoder.decode(byteArrayOf(), 178)
        private val argKey: String = NativeDecoder.decodeToString(byteArrayOf(), 220)
        private val statusKey: String = Base64Decoder.decode(byteArrayOf(), 248)

        /**
         * name becomes requestKey and tab becomes pageArgs. The tab entry is left out when tab is
         * null, so pageArgs stays null.
         */
        fun newInstance(name: String, tab: NewsTab? = null): ListFragment = ListFragment().apply {
            arguments = Bundle().apply {
                putString(NativeDecoder.decodeToString(byteArrayOf(), 109), name)
                if (tab != null)
                    putParcelable(NativeDecoder.decodeToString(byteArrayOf(), 217), tab)
            }
        }
    }
}
