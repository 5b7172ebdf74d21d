package app.ui.adapter

import androidx.databinding.ViewDataBinding
import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a view for displaying items.
 */
abstract class BindingViewHolder<T, B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the context of the item view.
     */
    open val context: Context
        get() = itemView.context

    /**
     * Used to connect the item with the binding to display the item view.
     */
    abstract fun bind(item: T, position: Int)
}
