package app.lifecycle.once

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// This observer skips the first value and forwards every later one to the wrapped observer.
class OnceObserver<T>(
    private val observer: Observer<T>,
) : Observer<T> {
    private val pending = AtomicBoolean(true)
    
    // Called when the value changes.
    override fun onChanged(value: T) {
        
        // The first call only clears the flag; later calls get through.
        if (!pending.getAndSet(false)) {
            
            // Tell the observer what the new value is.
            observer.onChanged(value)
        }
    }
}
