/*
 * Wraps an Observer and drops only the first value it receives, forwarding every later one
 * unchanged.
 */
package app.lifecycle

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class OneShotObserver<T>(private val observer: Observer<T>) : Observer<T> {
    
    private val pending = AtomicBoolean(true)
    
    override fun onChanged(value: T) {
        // 第一次收到的值被跳过，之后的值才转发
        if (!pending.getAndSet(false)) {
            observer.onChanged(value)
        }
    }
}
