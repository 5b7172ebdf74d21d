/*
 * Base view model that lazily creates one LifecycleBinding and registers it so that clearing the
 * view model disposes it.
 */
package app.lifecycle2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import app.base.ui2.AppHolder
import app.lifecycle.binding.LifecycleBinding

abstract class BaseViewModel : ViewModel() {
    // Created on first use and disposed when the view model is cleared
    private val triggerLazy = lazy {
        val binding = LifecycleBinding()
        this.bindRxLifecycleTrigger(DisposableCloser(binding))
        binding
    }
    val application: Application get() = AppHolder.getApplication()
    /**
     * The reified cast is checked, so it throws ClassCastException if the application is of
     * another type.
     */
    inline fun <reified T> getApplicationAs(): T = application as T
    val trigger: LifecycleBinding by triggerLazy
}
