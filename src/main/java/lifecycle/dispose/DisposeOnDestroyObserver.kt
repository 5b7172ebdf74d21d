/*
 * Disposes the wrapped AutoDisposable when its lifecycle owner reaches ON_DESTROY and ignores
 * every other event.
 */
package lifecycle.dispose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposeOnDestroyObserver(private val disposable: AutoDisposable<*>) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposable.dispose()
        }
    }
}
