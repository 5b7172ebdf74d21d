/*
 * Provides one shared do-nothing function, used as ActionItem's default action.
 */
package app.font.service.model

internal object NoOpAction : () -> Unit {
    override fun invoke() {}

}
