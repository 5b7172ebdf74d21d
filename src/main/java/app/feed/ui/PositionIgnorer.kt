/*
 * Callback for an Int position that discards the value it receives.
 */
package app.feed.ui

object PositionIgnorer : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Ignore
    }
}
