package app.ads3

import android.view.View
import app.font.service.model.ActionItem
import app.adapter.base.quick.core.BaseBindingAdapter
import app.adapter.base.quick.core.listener.AnalyticsLogger

object FontItemClickListener : AnalyticsLogger {
    override fun onItemChildClick(
        adapter: BaseBindingAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.data[position] as ActionItem).action.invoke()
    }
}
