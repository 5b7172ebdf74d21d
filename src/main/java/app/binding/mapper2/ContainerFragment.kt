/*
 * Hosts a child content fragment inside a data-bound layout. On load it binds the TimeViewModel,
 * chooses the content from a stored status, shows it in the container and registers a time
 * receiver. Views found by id are memoized in a map that is emptied when the view is destroyed.
 */
package app.binding.mapper2

import android.view.View
import app.ads.data.store.local.binding.BindUnitMask
import app.live.viewmodel.BaseBindingFragment
import app.ads.fragment.ConfigManager
import app.ads.fragment.LoginHost
import app.analytics.event.EventReporter
import app.binding.layout3.ItemBinding
import app.status.viewmodel.TimeViewModel
import app.binding4.FragmentSwitcher
import com.nativedecode.NativeDecoder

class ContainerFragment:  BaseBindingFragment<ItemBinding, TimeViewModel>() {
    @JvmField
    val viewCache20: MutableMap<Int, View> = LinkedHashMap()
    override fun findCachedView(resId: Int): View? {
        // Only non-null lookups are cached, so an id absent from the layout is searched again on
        // every call.
        return (viewCache20[resId] ?: (view?.findViewById<View>(resId)?.also {
            viewCache20[resId] = it
        }))
    }

    override fun clearViewCache() {
        viewCache20.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache after the view is gone stops it from returning views from the
        // destroyed hierarchy.
        clearViewCache()
    }

    override fun onLoadData() {
        binding.model=viewModel
        addContentFragment()
        viewModel.registerTimeReceiver(requireContext())
    }
    private fun addContentFragment() {
        val status = BindUnitMask.getStatus2(requireContext(),NativeDecoder.decodeToString(byteArrayOf(),50),"")
        val statusMissing = status.isNullOrEmpty()
        val content = LoginHost.instance.createFragment(statusMissing, NativeDecoder.decodeToString(byteArrayOf(),177))
        // The !! throws a NullPointerException if createFragment returns null.
        FragmentSwitcher.showFragment(childFragmentManager,content!!,binding.container.id)
        ConfigManager.instance.addListener(NativeDecoder.decodeToString(byteArrayOf(),200), EventReporter())
    }
}
