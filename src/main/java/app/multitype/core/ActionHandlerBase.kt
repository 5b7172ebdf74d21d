package app.multitype.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter

/**
 * Makes and binds the rows of one item type in an [XMultiTypeAdapter]
 * (the list adapters name it BaseListAdapter too).
 */
abstract class ActionHandlerBase<T, VH : RecyclerView.ViewHolder> {

    /** The adapter this handler is registered with (set when it is registered). */
    lateinit var adapter: XMultiTypeAdapter

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, data: T)
}
