package app.arch.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Told of each lifecycle event of the owner it is added to (through [LifecycleStateObserverAdapter]). */
interface LifecycleStateObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
