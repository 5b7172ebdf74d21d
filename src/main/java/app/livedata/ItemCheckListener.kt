/*
 * Flips the checked flag of the tapped row's item, then redraws only that row.
 */
package app.livedata

import android.view.View
import app.adapter.base.FontAdapter
import app.adapter.base.listener.Repository
import app.ui.selection.model.SelectableItem

object ItemCheckListener : Repository {

    override fun onItemToggle(
        adapter: FontAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The cast throws if the row's item is not a SelectableItem.
        val item = adapter.getItems()[position] as SelectableItem

        item.checked = !item.checked

        adapter.notifyItemChanged(position)
    }
}
