/*
 * Base for fragments that load a child fragment from a URL given by a subclass. When the base
 * class signals readiness, it logs the URL, shows the loading view and asks an activity-scoped
 * FragmentLoaderViewModel for the fragment. The callback either hides loading and shows the
 * fragment in the container, or hides the content view and shows the result message. Subclasses
 * opt into the toolbar by overriding isToolbarVisible.
 */
package app.ui.fragment.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui2.BaseBindingFragment
import com.nativedecode.NativeDecoder.Base64Decoder
import app.lifecycle.ApiResult
import app.ui.binding3.ContentBinding
import app.support.report.FragmentNavigationHelper
import app.support.report.LogUtil
import com.nativedecode.NativeDecoder

abstract class BaseContentFragment : BaseBindingFragment<ContentBinding>() {


    /**
     * Scoped to the activity, so fragments in the same activity share one instance; lazy so
     * requireActivity is only called on first use.
     */
    private val viewModel: FragmentLoaderViewModel by lazy {
        ViewModelProvider(requireActivity())[FragmentLoaderViewModel::class.java]
    }

    /**
     * Must return URL of the fragment content to load
     */
    abstract fun getContentUrl(): String

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContentBinding {

        val binding = ContentBinding.inflate(inflater, container, false)
        // Visibility is decided once at inflation, so isToolbarVisible must already return its
        // final value here.
        binding.toolbar.visibility =
            if (isToolbarVisible()) View.VISIBLE else View.GONE

        return binding
    }

    override fun onReady() {
        super.onReady()
        loadContent()
    }

    private fun loadContent() {
        LogUtil.warn(
            NativeDecoder.decode(byteArrayOf(), 82),
            Base64Decoder.decode(byteArrayOf(), 250) + getContentUrl()
        )

        showLoading()

        viewModel.requestFragment(
            requireActivity(),
            getContentUrl()
        ) { result ->
            renderResult(result)
        }
    }

    private fun renderResult(result: ApiResult<Fragment>) {

        val fragment = result.data
        // Non-null data counts as success whatever the message holds.
        if (fragment != null) {
            hideLoading()

            FragmentNavigationHelper.showFragment(
                childFragmentManager,
                fragment,
                binding.container.id
            )

            return
        }

        showLoading()
        binding.contentView.visibility = View.GONE
        // A null message shows as empty text.
        binding.errorText.text = result.message ?: ""
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    open fun isToolbarVisible(): Boolean = false

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 35)
    }
}
