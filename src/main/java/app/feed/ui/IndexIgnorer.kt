/*
 * Callback for an Int index that discards the value it receives.
 */
package app.feed.ui

object IndexIgnorer : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Ignore
    }
}
