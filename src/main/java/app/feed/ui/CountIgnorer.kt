/*
 * Callback for an Int count that does nothing with its argument.
 */
package app.feed.ui

object CountIgnorer : (Int) -> Unit {
    override fun invoke(count: Int) {
        // Ignore
    }
}
