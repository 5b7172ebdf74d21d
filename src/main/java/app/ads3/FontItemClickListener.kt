/*
 * A single shared child-click handler that runs the action stored in the clicked ActionItem.
 */
package app.ads3

import android.view.View
import app.font.service.model.ActionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

object FontItemClickListener : OnItemChildClickListener {
    /**
     * Any other item type at that position throws ClassCastException.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.data[position] as ActionItem).action.invoke()
    }
}
