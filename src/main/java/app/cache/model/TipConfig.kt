/*
 * Holds one tip's type, text, subtitle and an action callback, all defaulted.
 */
package app.cache.model

data class TipConfig(
    val type: Int = 0,
    val text: String = "",
    val subtitle: String = "",
    val action: () -> Unit = {}
)
