/*
 * Holds an item's id, texts, checked flag and callback, defaulting to a no-op.
 */
package app.font.service.model

data class ActionItem(var itemId: Int = 0, var title: String = "", var subtitle: String = "", var checked: Boolean = false, var hint: String = "", var action: () -> Unit = NoOpAction)
