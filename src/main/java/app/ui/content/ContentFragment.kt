/*
 * Shows a progress bar until an activity-scoped LiveData delivers a result, then picks a child
 * fragment from that result and swaps it into the R.id.apn container. initView reads pageType and
 * pageKey from the arguments, and loadData then starts observing, so the values are set before any
 * result arrives. currentFragment tracks the shown child so it can be removed on replacement or
 * view teardown.
 */
package app.ui.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.fragment.ConfigManager
import app.ads.plugin.LoginRequest
import app.binding.base.BaseFragment
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.FragmentNavigator
import app.feed.list.ListFragment
import app.lifecycle.ApiResult
import app.login.ui.impl.SessionStore
import app.news.tab.NewsTabFragment
import app.pages.viewmodel.TabsFragment
import app.ui.layout.AdRepository
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class ContentFragment : BaseFragment<AdRepository, ContentViewModel>() {
    companion object {
        val factory = Factory()

        @JvmField
        val ARG_KEY_TYPE = NativeDecoder.decodeToString(byteArrayOf(), 31)

        private val ARG_KEY_PAGE = Base64Decoder.decode(byteArrayOf(), 133)

        private val ARG_KEY_QUERY = NativeDecoder.decodeToString(byteArrayOf(), 158)
    }

    class Factory internal constructor() {
        fun newInstance(pageType: Int, pageKey: String): ContentFragment {
            return ContentFragment().apply {
                arguments = Bundle().apply {
                    putInt(Base64Decoder.decode(byteArrayOf(), 67), pageType)
                    putString(Base64Decoder.decode(byteArrayOf(), 194), pageKey)
                }
            }
        }
    }

    /**
     * Child currently shown; removed before a new one is added.
     */
    private var currentFragment: Fragment? = null

    private var pageType = 0

    private var pageKey = ""

    private fun deliverResult(result: ApiResult<LoginRequest>) {
        // Failure, or success with null data, yields null, so the spinner stays visible and any
        // shown child is left in place.
        val newFragment = if (result.isSuccess()) {
            // 成功时按返回的 key 选择子页面
            result.data?.let {
                when (it.key) {
                    // A matching key gives the news tabs; otherwise pageType 1 gives a list and
                    // any other type, e.g. 2, gives TabsFragment.
                    Base64Decoder.decode(byteArrayOf(), 134) -> NewsTabFragment.factory.newInstance(pageType, pageKey)
                    else -> {
                        if (pageType == 1) {
                            ListFragment.newInstance(pageKey, null)
                        } else {
                            TabsFragment.factory.newInstance(pageType, pageKey)
                        }
                    }
                }
            } ?: run {
            // Null data on success is logged, then treated like failure.
            JsonLogger.error(SessionStore, Base64Decoder.decode(byteArrayOf(), 45), NativeDecoder.decodeToString(byteArrayOf(), 91))
            null
        }
        } else null

        newFragment?.also {
            // Remove the old child first so only one stays attached.
            detachFragment()
            this.currentFragment = it
            this.binding.progressBar.visibility = View.GONE
            FragmentNavigator.switchFragment(childFragmentManager, it, R.id.apn)
        } ?: kotlin.run {
            this.binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun detachFragment() {
        currentFragment?.let {
            FragmentNavigator.removeFragment(childFragmentManager, it)
        }
        currentFragment = null
    }

    /**
     * Activity scope shares one ViewModel with sibling fragments.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[ContentViewModel::class.java]

    override fun initData() {
        this.binding.progressBar.visibility = View.VISIBLE
    }

    override fun getLayoutId() = R.layout.puz

    override fun initView() {
        // Missing arguments fall back to type 0 and an empty key.
        pageType = arguments?.getInt(NativeDecoder.decodeToString(byteArrayOf(), 6), 0) ?: 0
        pageKey = arguments?.getString(Base64Decoder.decode(byteArrayOf(), 97), "") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the child so currentFragment isn't stale when the view is recreated.
        detachFragment()
    }

    override fun loadData() {
        // Tied to the view lifecycle, so delivery stops after onDestroyView; every emission reruns
        // deliverResult and replaces the child again.
        ConfigManager.settings().instanceLazy.observe(viewLifecycleOwner) {
            deliverResult(it)
        }
    }
}
