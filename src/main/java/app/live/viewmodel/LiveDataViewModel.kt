/*
 * Gives view models one shared loading/success/error channel (state) and several ways to run work:
 * a Flow turned into LiveData, two LiveData builders and a coroutine in viewModelScope. Each
 * runner sets Loading before the work, then Success or a Resource holding the exception message,
 * so a single observer of state follows every task. Rx subscriptions registered through
 * addDisposable are disposed when the view model is cleared.
 */
package app.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nativedecode.NativeDecoder.Base64Decoder
import app.log2.Log2

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class LiveDataViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    // Loading, success and error states of the tasks started by this view model.
    val state: MutableLiveData<AdState> = MutableLiveData()

    /**
     * Logs under the runtime class's simple name, so a subclass logs under its own tag, then
     * disposes every registered subscription.
     */
    public override fun onCleared() {
        super.onCleared()
        Log2.errorTagged(this::class.java.simpleName, Base64Decoder.decode(ByteArray(0), 115))
        disposables.clear()
    }

    /**
     * A null disposable is ignored rather than added.
     */
    fun addDisposable(disposable: Disposable?) {
        if (disposable == null) return
        disposables.add(disposable)
    }

    /**
     * flowOn moves only the block to context, while onStart, onCompletion and catch run where
     * asLiveData collects, so state.value is set there. On failure, onCompletion runs first and
     * sets Success, then catch replaces it with Resource, and no value is emitted.
     */
    fun <T> flowLiveData(context: CoroutineContext = Dispatchers.Default, block: suspend () -> T): LiveData<T> =
        flow {
            emit(block.invoke())
        }.flowOn(context)
            .onStart {
                state.value = AdState.Loading
            }.onCompletion {
                state.value = AdState.Success
            }.catch { error ->
                state.value = AdState.Resource(error.message)
            }.asLiveData()

    fun <T> liveData(
        onError: ((e: Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T,
    ): LiveData<T> =
        androidx.lifecycle.liveData<T> {
            try {
                state.value = AdState.Loading
                emit(block.invoke(this))
                state.value = AdState.Success
            } catch (e: Exception) {
                // Only a cancellation reaches the callback; other failures become an error state.
                if (e is CancellationException) {
                    onError?.invoke(e)
                    return@liveData
                }
                state.value = AdState.Resource(e.message)
            }
        }

    /**
     * runCatching also catches cancellation, so a cancelled block ends in a Resource state instead
     * of being passed on.
     */
    fun <T> liveDataFromBlock(block: suspend () -> T): LiveData<T> = androidx.lifecycle.liveData<T> {
        val result = runCatching {
            state.value = AdState.Loading
            block()
        }
        if (result.isSuccess) {
            emit(result.getOrThrow())
            state.value = AdState.Success
        }
        result.exceptionOrNull()?.let {
            state.value = AdState.Resource(it.message)
        }
    }

    /**
     * postValue is used because context may move the block off the main thread.
     */
    fun launchTask(context: CoroutineContext = EmptyCoroutineContext, onError: ((e: Exception) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(context) {
            try {
                state.postValue(AdState.Loading)
                block.invoke(this)
                state.postValue(AdState.Success)
            } catch (e: Exception) {
                // Only a cancellation reaches the callback; other failures become an error state.
                if (e is CancellationException) {
                    onError?.invoke(e)
                    return@launch
                }
                state.postValue(AdState.Resource(e.message))
            }
        }
    }
}
