package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A generic base class for a `ListAdapter` that provides convenient initialization and common utilities.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {
    /**
     * LayoutInflater used to inflate item layouts in subclasses.
     */
    var layoutInflater: LayoutInflater

    /**
     * Constructor using a `DiffUtil.ItemCallback`.
     *
     * @param context  Context required for layout inflation.
     * @param callback DiffUtil callback to compute item differences.
     */
    constructor(context: Context, callback: DiffUtil.ItemCallback<T>) : super(callback) {
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Constructor using an `AsyncDifferConfig`.
     *
     * @param context      Context required for layout inflation.
     * @param asyncConfig  Async configuration for diffing.
     */
    constructor(context: Context, asyncConfig: AsyncDifferConfig<T>) : super(asyncConfig) {
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Constructor using default DiffUtil callback.
     *
     * @param context Context required for layout inflation.
     */
    constructor(context: Context) : this(context, DiffCallback())

    /**
     * Checks if the adapter contains no items.
     *
     * @return `true` if empty; `false` otherwise.
     */
    val isEmpty
        get() = itemCount == 0

    /**
     * Default DiffUtil callback implementation for generic objects.
     *
     * @param T The type of items.
     */
    class DiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        /**
         * Returns `true` if the items are equal.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = (oldItem == newItem)

        /**
         * Returns `true` if the contents of items are the same.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = (oldItem == newItem)
    }
}
