/*
 * Shows a row of tabs over a ViewPager whose pages come from PagesViewModel. initData reads the
 * page index and tag from the arguments and starts a load, and loadData observes pagesLiveData.
 * Each result either fills TabsPagerAdapter and relabels the tabs, or shows the empty view. The
 * tag goes to ModuleDispatcher on create, resume and destroy, and to every ListFragment page, and
 * tapping the empty view repeats the load.
 */
package app.pages.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.binding.logging.JsonLogger
import app.ads.fragment.ConfigManager
import app.login.ui.impl.SessionStore
import app.ads.plugin.NewsTab as ContentItem
import app.lifecycle.ApiResult as Resource
import app.binding.base.BaseFragment
import app.content.repository.ContentStore
import app.core.feature.main.layout.Label
import app.feed.list.ListFragment
import app.lifecycle.dispatch.ModuleDispatcher
import app.lifecycle.dispatch.Repository as TabViewFactory
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.google.android.material.tabs.TabLayout
import com.yzs.phonefont.R

class TabsFragment : BaseFragment<Label, PagesViewModel>() {

    /**
     * Stays -1 until initData runs, and falls back to 0 there when the fragment has no arguments.
     */
    private var index = -1
    private var tag = ""

    private val adapter: TabsPagerAdapter by lazy {
        TabsPagerAdapter(childFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.id5
    }

    override fun initData() {
        index = arguments?.getInt(NativeDecoder.decode(byteArrayOf(), 120)) ?: 0
        tag = arguments?.getString(NativeDecoder.decode(byteArrayOf(), 82), "") ?: ""
        ModuleDispatcher.dispatchCreate(tag)
        reload()
    }

    override fun initView() {
        // Both the explicit listener and setupWithViewPager move the pager to the tapped tab.
        // setupWithViewPager also rebuilds the tabs from the adapter whenever its data changes,
        // which is why setupTabs relabels them afterwards.
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(binding.viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.emptyState.emptyView.setOnClickListener { reload() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ModuleDispatcher.dispatchDestroy(tag)
        // Refresh the shared content when the closed page is the current one
        if (index == ConfigManager.get().currentIndex) {
            ContentStore.getInstance().refreshWithCallback()
        }
    }

    override fun onResume() {
        super.onResume()
        ModuleDispatcher.dispatchResume(tag)
    }

    private fun reload() {
        JsonLogger.logSession(SessionStore, NativeDecoder.decode(byteArrayOf(), 141), Base64Decoder.decode(byteArrayOf(), 26) + this)
        // The spinner stays on and the empty view stays hidden until handleResult receives the
        // next result.
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyState.emptyView.visibility = View.GONE
        viewModel.loadPage(index)
    }

    override fun loadData() {
        viewModel.pagesLiveData.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result)
        })
    }

    private fun handleResult(result: Resource<List<ContentItem>>) {
        binding.progressBar.visibility = View.GONE
        // A failed or empty result keeps any pages already shown. The empty view appears only when
        // the adapter holds no items yet, for example when the first load returns an empty list.
        if (result.isSuccess() && !result.data.isNullOrEmpty()) {
            showPages(result.data!!)
        } else if (adapter.items.isNullOrEmpty()) {
            binding.emptyState.emptyView.visibility = View.VISIBLE
        }
    }

    private fun showPages(pages: List<ContentItem>) {
        // The adapter is attached only when the first non-empty data arrives, and later results
        // reuse it.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
        }
        // The items setter calls notifyDataSetChanged, which makes the TabLayout rebuild its tabs,
        // so the labels must be applied after this line.
        adapter.items = pages
        setupTabs()
    }

    private fun setupTabs() {
        // After the rebuild the tab count equals items.size, so data[i] stays in range. For
        // example, three pages give tabs 0 to 2, each labelled and given a custom view from its
        // own item.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                adapter.items?.let { data ->
                    tab.text = data[i].text
                    tab.customView = TabViewFactory.createTextView(requireContext(), data[i])
                }
            }
        }
    }

    override fun createViewModel(): PagesViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(PagesViewModel::class.java)
    }

    class TabSelectedListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        /**
         * Null tabs are ignored, and reselecting the current tab does nothing.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) viewPager.currentItem = tab.position
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible ListFragment reaches the
     * resumed state.
     */
    inner class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Replacing the list notifies the pager at once; null counts as zero pages.
         */
        var items: List<ContentItem>? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getCount(): Int {
            return items?.size ?: 0
        }

        override fun getItem(i: Int): Fragment {
            // Each page receives the fragment's tag and its item, and the pager asks only for
            // positions below getCount.
            return ListFragment.newInstance(tag, items?.get(i))
        }
    }

    companion object factory {
        @JvmField
        val TAG: String = NativeDecoder.decode(byteArrayOf(), 243)
        private val KEY_TAB = Base64Decoder.decode(byteArrayOf(), 145)
        private val KEY_PAGE = Base64Decoder.decode(byteArrayOf(), 163)
        /**
         * The index and tag are stored in the arguments under decoded keys.
         */
        fun newInstance(index: Int, tag: String): TabsFragment {
            val args = Bundle()
            args.putInt(NativeDecoder.decode(byteArrayOf(), 239), index)
            args.putString(NativeDecoder.decode(byteArrayOf(), 59), tag)
            val fragment = TabsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
