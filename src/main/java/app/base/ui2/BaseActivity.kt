/*
 * Abstract Activity that lazily builds one LifecycleBinding for itself, hands subclasses typed
 * transformers of it, and trims its saved state.
 */
package app.base.ui2

import android.os.Bundle
import androidx.fragment.app.ExposeXApp
import app.lifecycle.binding.LifecycleBinding

/**
 * 全局ViewModel的基础Activity
 */
abstract class BaseActivity : BaseActivity2() {
    private val viewModel by lazy { LifecycleBinding(this) }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so ExposeXApp.removeSaveInstance sees the bundle already filled by the
        // framework.
        ExposeXApp.removeSaveInstance(outState)
    }

    open fun <T : Any> getViewModelRef(): LifecycleBinding.LifecycleTransformer<T> = viewModel.asTransformer()
}
