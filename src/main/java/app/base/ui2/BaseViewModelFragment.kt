/*
 * Adds to BaseFragment a lazily created LifecycleBinding for the fragment and typed access to the
 * host Activity.
 */
package app.base.ui2

import app.lifecycle.binding.LifecycleBinding

/**
 * 全局ViewModel的基础Fragment
 */
abstract class BaseViewModelFragment : BaseFragment() {

    /**
     * Runs block only when the current activity is a T, returning null when detached or of another
     * type.
     */
    inline fun <reified T> withActivity(block: T.() -> Unit): T? {
        return (activity as? T)?.apply(block)
    }

    private val viewModel by lazy { LifecycleBinding(this) }

    open fun <T : Any> getViewModelRef(): LifecycleBinding.LifecycleTransformer<T> = viewModel.asTransformer()
}
