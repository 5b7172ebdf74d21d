/*
 * Callable object that hands each ReaderState to the listener's onResume; it is suspend, so only
 * coroutines can invoke it.
 */
package app.lifecycle.bridge

import app.filter.tags.ReaderState
import app.ui.binding2.ViewEventListener

class EventCollector(
    private val listener: ViewEventListener
) {
    suspend operator fun invoke(item: ReaderState) {
        listener.onResume(item)
    }
    
}
