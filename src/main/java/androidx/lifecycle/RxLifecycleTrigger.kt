package androidx.lifecycle

import java.io.Closeable

/** Ties [trigger] to this view model: it is closed when the view model is cleared. */
fun ViewModel.bindRxLifecycleTrigger(trigger: Closeable) {
    addCloseable(trigger)
}
