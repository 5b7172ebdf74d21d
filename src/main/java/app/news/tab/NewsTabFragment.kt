/*
 * Shows a news tab whose content is a feed fragment supplied by the content SDK, added only after
 * the SDK reports that it is initialised. newInstance puts the tab index and channel into the
 * fragment arguments, and initView reads its arguments, shows the progress bar and asks the view
 * model to start loading. loadData then watches SdkInitializer.initResult. A true result replaces
 * the spinner with the child feed fragment, and a false result starts initialisation again.
 */
package app.news.tab

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.base.BaseFragment
import app.crypto.aes.FragmentNavigator
import app.main.feature.home.databinding.PrivacyChecker
import app.lifecycle.dispatch.SdkInitializer
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder
import com.yzs.phonefont.R

class NewsTabFragment : BaseFragment<PrivacyChecker, NewsViewModel>() {

    private var tabIndex = 0
    private var channelId = ""

    companion object factory {
        @JvmField
        val TAG = NativeDecoder.decodeToString(byteArrayOf(), 175)

        private val argName = NativeDecoder.decodeToString(byteArrayOf(), 214)
        private val argChannel = Base64Decoder.decode(byteArrayOf(), 49)

        fun newInstance(tabIndex: Int, channelId: String): NewsTabFragment = NewsTabFragment().apply {
            val args = Bundle()
            args.putInt(NativeDecoder.decodeToString(byteArrayOf(), 118), tabIndex)
            args.putString(Base64Decoder.decode(byteArrayOf(), 87), channelId)
            arguments = args
        }
    }

    override fun createViewModel(): NewsViewModel =
        ViewModelProvider(this).get(NewsViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.s47

    override fun initView() {
        // Keeps the current field value, 0 at first, when there are no arguments or the key is
        // missing.
        tabIndex = arguments?.getInt(Base64Decoder.decode(byteArrayOf(), 133), tabIndex) ?: tabIndex
        channelId = arguments?.getString(NativeDecoder.decodeToString(byteArrayOf(), 62), "") ?: ""
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadChannel()
    }

    override fun initData() {
        // no-op
    }

    override fun loadData() {
        // The observer is bound to viewLifecycleOwner, so it stops getting results once the view
        // is destroyed.
        SdkInitializer.initResult.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(up: Boolean) {
                if (up) {
                    loadTabs()
                } else {
                    // This passes the view model's channelId, which is still null if no secret was
                    // configured or the fetch has not finished.
                    SdkInitializer.init(requireContext(), viewModel.channelId)
                }
            }
        })
    }

    /**
     * Hides the spinner, then has the view model build the SDK widget for tabIndex and adds its
     * fragment into the R.id.apn container through childFragmentManager.
     */
    private fun loadTabs() {
        binding.progressBar.visibility = View.GONE
        val tabFragment = viewModel.createTabFragment(tabIndex)
        FragmentNavigator.addFragment(
            childFragmentManager,
             tabFragment,
            R.id.apn
        )
    }
}
