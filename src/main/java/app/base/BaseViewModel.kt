/*
 * Runs suspend blocks in viewModelScope, so they end with the ViewModel, and catches any Throwable
 * from the block, including cancellation, printing it instead of letting it propagate.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    fun <T> launch(
        block: suspend () -> T,
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as launch, but also hands the caught error to onError, inside the coroutine.
     */
    fun <T> launchWithErrorHandler(
        block: suspend () -> T,
        onError: (Throwable) -> Unit,
    ): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
                onError(e)
            }
        }
    }
}
