/*
 * Shows a toolbar and hosts one child page fragment obtained from the router. When the activity is
 * created, it reads title, path and tag from its arguments and shows the title in the toolbar. It
 * makes the navigation icon close the host activity, then builds a route carrying path and tag and
 * adds the resulting fragment to the container view. Views looked up by id are memoized in
 * viewCache, which is emptied in onDestroyView so references to a destroyed view are not handed
 * out later.
 */
package app.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui2.BaseActivity
import app.base.ui2.BaseBindingFragment
import app.base.ui2.BaseViewModelFragment
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ui.binding3.DialogBinding3 as ContainerBinding
import app.router.RouterHolder as Router
import com.nativedecode.NativeDecoder

class ContainerFragment : BaseBindingFragment<ContainerBinding>() {

    @JvmField
    var title = ""
    @JvmField
    var path = ""
    @JvmField
    var tag = ""
    override fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up in the fragment's root view and caches it by id.
    override fun findViewCached(id: Int): View? {
        val view = viewCache[id]
        if (view != null) {
            return view
        }

        // Before the view exists or after it is destroyed, this returns null and caches nothing.
        val otherView = this.view ?: return null
        return otherView.findViewById<View>(id)
            .also {
                if (it != null) {
                    viewCache[id] = it
                }
            }
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContainerBinding {
        return ContainerBinding.inflate(inflater, container, false)
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fallback to the current field applies only when arguments is null; a missing key
        // yields the empty default instead.
        title = arguments?.getString(NativeDecoder.decodeToString(byteArrayOf(), 228), "") ?: title
        path = arguments?.getString(Base64Decoder.decode(byteArrayOf(), 223), "") ?: path
        tag = arguments?.getString(Base64Decoder.decode(byteArrayOf(), 241), "") ?: tag
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            onNavigateUp();
        }
        // Resolves the page fragment for the route and hosts it in the container, unless the container already holds the restored one.
        val fragment = Router.getInstance()
            .build(
                NativeDecoder.decodeToString(
                    byteArrayOf(),
                    54
                )
            ).withString(Base64Decoder.decode(byteArrayOf(), 124), path)
            .withString(NativeDecoder.decodeToString(byteArrayOf(), 115), tag)
            .navigation() as BaseViewModelFragment
        // Checking the container first keeps a configuration change from stacking a second page on
        // top of the existing child.
        if (childFragmentManager.findFragmentById(binding.container.id) == null) childFragmentManager.beginTransaction().apply {
            add(
                binding.container.id,
                fragment,
                Base64Decoder.decode(byteArrayOf(), 220)
            )
        }.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    private fun onNavigateUp() {
        (activity as? BaseActivity)?.closeScreen()
    }
}
