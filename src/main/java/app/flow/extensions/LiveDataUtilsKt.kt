package app.flow.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import io.reactivex.rxjava3.disposables.Disposable

/*
    Observes values until the callback returns true, then removes the owner's observers
*/
fun <T> LiveData<T>.observeUntil(owner: LifecycleOwner, untilCallback: (T) -> Boolean) {
    observe(owner) { value ->
        checkAndRemove(untilCallback, owner, value)
    }
}

fun Disposable?.disposeIfActive() {
    if (this != null && !this.isDisposed) {
        this.dispose()
    }
}

private fun <T> LiveData<T>.checkAndRemove(untilCallback: (T) -> Boolean, owner: LifecycleOwner, value: T) {
    if (untilCallback(value)) {
        removeObservers(owner)
    }
}

/*
    Observes values forever until the callback returns true, then removes this observer
*/
fun <T> LiveData<T>.observeForeverUntil(untilCallback: (T) -> Boolean) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            if (untilCallback(value)) {
                removeObserver(this)
            }
        }
    })
}
