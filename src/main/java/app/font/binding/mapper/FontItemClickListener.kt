/*
 * Runs the tapped row's own onClick, fetching its FontItem from the adapter's data at the given
 * position.
 */
package app.font.binding.mapper

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

object FontItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as FontItem
        item.onClick()
    }
}
