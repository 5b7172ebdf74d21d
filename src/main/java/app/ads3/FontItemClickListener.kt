package app.ads3

import android.view.View
import app.font.service.model.ActionItem
import com.chad.library.adapter.base.BaseQuickAdapter as BaseBindingAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener as AnalyticsLogger

object FontItemClickListener : AnalyticsLogger {
    override fun onItemChildClick(
        adapter: BaseBindingAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.data[position] as ActionItem).action.invoke()
    }
}
