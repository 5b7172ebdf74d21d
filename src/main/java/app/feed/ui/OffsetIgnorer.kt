/*
 * Callback for an Int offset that discards the value it receives.
 */
package app.feed.ui

object OffsetIgnorer : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Ignore
    }
}
