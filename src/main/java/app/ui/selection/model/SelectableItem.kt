/*
 * Pairs a tip entity with a mutable checked flag that list taps toggle.
 */
package app.ui.selection.model

import app.cache.model.TipEntity

data class SelectableItem(
    var checked: Boolean,
    val item: TipEntity,
)
