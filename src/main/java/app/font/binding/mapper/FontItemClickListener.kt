package app.font.binding.mapper

import android.view.View
import app.adapter.base.quick.core.FontAdapter
import app.adapter.base.quick.core.listener.OnItemChildClickListener

object FontItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: FontAdapter, view: View, position: Int) {
        val item = adapter.items[position] as FontItem
        item.onClick()
    }
}
