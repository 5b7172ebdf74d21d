/*
 * Abstract RecyclerView adapter that keeps its own mutable item list and pairs each change to that
 * list with the matching notify call, so RecyclerView can update only the affected rows. The list
 * may be null. Single-item add and remove calls then do nothing, while the bulk insert methods
 * create the list from their argument. setItems stores the caller's list itself rather than a
 * copy, so later edits through the adapter change that list.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

abstract class BaseItemAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    list: List<T>?
) :
    RecyclerView.Adapter<VH>() {

    /**
     * Copied so that adapter edits leave the constructor argument unchanged.
     */
    private var items: MutableList<T>? = list?.toMutableList()

    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    open fun addItem(item: T) {
        if (items != null) {
            items!!.add(item)
            // After the add, the new item sits at index size - 1.
            notifyItemInserted(items!!.size - 1)
        }
    }

    open fun removeItem(item: T): T {
        if (items != null) {
            val index = items!!.indexOf(item)
            // indexOf gives -1 when the item is absent. The item passed in is returned either way.
            if (index >= 0) {
                items!!.removeAt(index)
                notifyItemRemoved(index)
            }
        }
        return item
    }

    /**
     * Removes the item from the list at the given position.
     *
     * @param position The position to remove the item from.
     * @return The removed item.
     */
    open fun removeAt(position: Int): T? {
        // Positions outside 0 until size return null instead of throwing.
        if (items == null || position < 0 || position >= items!!.size) return null
        val anItem = items!!.get(position)
        items!!.removeAt(position)
        notifyItemRemoved(position)
        return anItem
    }

    fun insertItems(position: Int, list: List<T>) {
        if (items == null) {
            items = list.toMutableList()
            return notifyItemRangeInserted(0, items!!.size)
        }

        val start = items!!.size
        // The position must be within 0..size, or addAll throws IndexOutOfBoundsException.
        items!!.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    open fun insertItemsSafely(position: Int, list: List<T>) {
        if (items == null) {
            items = list.toMutableList()
            return notifyItemRangeInserted(0, items!!.size)
        }

        // Positions past the end append instead. With 5 items and position 9, the list is appended
        // and insertion is reported from 5.
        val start = min(position, items!!.size)
        if (position >= items!!.size)
            items!!.addAll(list)
        else
            items!!.addAll(position, list)
        notifyItemRangeInserted(start, list.size)
    }

    open fun addItems(list: List<T>) {
        if (items == null) {
            items = list.toMutableList()
            return notifyItemRangeInserted(0, items!!.size)
        }

        val start = items!!.size
        items!!.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun getItem(position: Int): T? = items?.getOrNull(position)

    /**
     * Whether the adapter is empty.
     *
     * @return true if the adapter is empty; false if it is not empty.
     */
    val isEmpty
        get() = itemCount == 0

    open fun insertItem(position: Int, item: T) {
        items?.add(position, item)
        notifyItemInserted(position)
    }

    open fun setItems(list: MutableList<T>?) {
        if (items != list) {
            // Clearing the old list first also empties any list given earlier through setItems,
            // since that list was stored directly.
            if (items != null) {
                items!!.clear()
            }
            items = null
            items = list
        }
        notifyDataSetChanged()
    }

    /**
     * Removes all items from the adapter.
     */
    open fun clearItems() {
        if (items != null)
            items!!.clear()
        notifyDataSetChanged()
    }

    fun getItems() = items
}
