/*
 * Adapts a LifecycleBinding to Closeable, so closing it disposes the binding.
 */
package app.lifecycle2

import app.lifecycle.binding.LifecycleBinding
import java.io.Closeable

class DisposableCloser(private val disposable: LifecycleBinding) : Closeable {
    override fun close() {
        disposable.dispose()
    }
}
