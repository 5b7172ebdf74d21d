/*
 * Adapter base whose view holders each carry the DataBinding for their item view; onBindViewHolder
 * hands the item to the holder's bind and then flushes the bindings.
 */
package app.binding.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.multitype.core.ActionHandlerBase as BaseListAdapter

/**
 * ViewHolder与DataBinding 结合使用
 */
abstract class BaseAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {
    abstract class ViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The item view must come from a data binding layout, or this assertion throws.
         */
        val binding: DB = DataBindingUtil.bind(view)!!

        /**
         * 绑定数据
         */
        abstract fun bind(data: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        val vh = holder as ViewHolder<T, *>
        vh.bind(data)
        // Applies binding expressions now, so the row shows the new item before layout.
        vh.binding.executePendingBindings()
    }
}
