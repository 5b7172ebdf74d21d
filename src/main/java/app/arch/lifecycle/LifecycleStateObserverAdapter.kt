package app.arch.lifecycle

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/** Hands each lifecycle event of the observed owner on to [observer]. */
class LifecycleStateObserverAdapter(private val observer: LifecycleEventObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }
}
