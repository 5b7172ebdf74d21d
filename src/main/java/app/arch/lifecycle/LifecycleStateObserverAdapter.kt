package app.arch.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Adds a [LifecycleStateObserver] to a lifecycle: hands each event on to it. */
class LifecycleStateObserverAdapter(private val observer: LifecycleStateObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }
}
