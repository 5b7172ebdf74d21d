/*
 * Callable object that hands each ReaderState to the listener's onBegin; it is suspend, so only
 * coroutines can invoke it.
 */
package app.lifecycle.bridge

import app.filter.tags.ReaderState
import app.ui.binding2.ViewEventListener

class StateCollector(
    private val listener: ViewEventListener
) {
    suspend operator fun invoke(item: ReaderState) {
        listener.onBegin(item)
    }
}
