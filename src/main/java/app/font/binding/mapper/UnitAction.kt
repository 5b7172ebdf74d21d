/*
 * A shared no-op action used as FontItem's default click handler.
 */
package app.font.binding.mapper

object UnitAction : Function0<Unit> {
    override fun invoke() {
        return
    }
}
