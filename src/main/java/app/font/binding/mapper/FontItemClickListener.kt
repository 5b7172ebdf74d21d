package app.font.binding.mapper

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as FontAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

object FontItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(adapter: FontAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as FontItem
        item.onClick()
    }
}
