/*
 * Shows a toolbar set up from launch parameters held in a shared expiring cache. When the activity
 * is created, the parameters are read and applied to this fragment. Then title is copied onto the
 * toolbar, and the toolbar's navigation button finishes the host activity. Child views looked up
 * by id are cached until onDestroyView empties the cache.
 */
package app.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui2.BaseBindingFragment
import app.cache.async.ExpiringCache
import app.ui.binding.ToolbarFragmentBinding
import com.nativedecode.NativeDecoder

class ToolbarFragment : BaseBindingFragment<ToolbarFragmentBinding>() {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    @JvmField
    var title: String = ""

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findViewCached(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // Only views that were actually found are cached.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarFragmentBinding {
        // Passing false leaves attaching the root view to container to the fragment framework.
        return ToolbarFragmentBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without an entry for the key this fragment stays unbound.
        val data = ExpiringCache.getInstance()[NativeDecoder.decode(byteArrayOf(), 233)]
                as WebViewNavigator.LaunchParams? ?: return
        data.applyToToolbar(this)
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }
}
