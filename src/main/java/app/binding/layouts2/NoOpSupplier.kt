/*
 * Empty callback for places that require a () -> Unit.
 */
package app.binding.layouts2

object NoOpSupplier : () -> Unit {
    override fun invoke() {
    }
}
