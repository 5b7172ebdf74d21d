/*
 * Builds a fragment's view from a data binding rather than a layout id, then attaches the fragment
 * as the binding's lifecycle owner one frame after activity creation and calls onBindingBound.
 * createView assigns binding, which onDestroyView and onResume read; isBindingInitialized lets
 * callers check first. On view destruction the binding is unbound, its owner dropped and the
 * per-id view cache emptied.
 */
package app.base.ui2

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T: ViewDataBinding> : BaseViewModelFragment() {

    lateinit var binding: T
    private val viewCache = mutableMapOf<Int, View>()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override val layoutId: Int = 0

    override fun initView() { }

    open fun onBindingBound() { }

    override fun findViewCached(id: Int): View? {
        // Only found views are cached; a miss returns null from this method without storing
        // anything, so a later lookup for that id tries again.
        return viewCache.getOrPut(id) { view?.findViewById<View>(id) ?: return null }
    }

    // Attaches the lifecycle owner on the next frame
    private fun scheduleBindingSetup() {
        // The frame callback defers attachBinding, so onBindingBound runs only after
        // onActivityCreated has returned.
        Choreographer.getInstance().postFrameCallback {
            attachBinding()
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        scheduleBindingSetup()
    }

    private fun attachBinding() {
        binding.lifecycleOwner = this@BaseBindingFragment
        onBindingBound()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.apply {
            unbind()
            lifecycleOwner = null
        }
        // Clearing prevents later lookups from returning views of the destroyed hierarchy.
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    fun isBindingInitialized(): Boolean = ::binding.isInitialized

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
