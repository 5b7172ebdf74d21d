/*
 * Callback for an Int selection that discards the value it receives.
 */
package app.feed.ui

object SelectionIgnorer : (Int) -> Unit {
    override fun invoke(selection: Int) {
        // Ignore
    }
}
