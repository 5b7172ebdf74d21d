/*
 * Shows a dialog-sized list whose rows a subclass supplies through loadItems and getRecyclerView.
 * When the activity is created, a coroutine in viewScope awaits loadItems, wraps the list in
 * ItemAdapter and attaches it to the RecyclerView, then starts each item's load. An item that
 * finishes loading calls notifyChanged, which reaches changeListener and redraws the row at the
 * item's index. Only items added through appendItem or addItem get that index and listener; for
 * any other item, notifyChanged does nothing.
 */
package app.feed.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui2.AppHolder
import app.base.ui2.ScreenUtils2
import app.dialog.rx.CachedViewFragment
import app.feed.databinding.ItemBinding
import app.ui.adapter.BaseItemAdapter
import app.ui.adapter.BindingViewHolder
import app.ui.drawable.shape.InsetRectDrawable
import app.toast.DensityUtil
import com.nativedecode.NativeDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ItemListFragment2: CachedViewFragment() {

    abstract fun getRecyclerView(): RecyclerView
    abstract suspend fun loadItems(): ArrayList<ListItem>


    private val cachedViews = mutableMapOf<Int, View>()

    lateinit var adapter: BaseItemAdapter<ItemViewHolder, ListItem>

    /**
     * Screen width less a 48dp margin. For example, a width of 1080 at density 3 gives 1080 - 144
     * = 936. Without a context, 48 is subtracted as raw pixels.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils2.screenWidth - (context?.let { DensityUtil.dpToPx(it, 48) } ?: 48)
    }

    /**
     * 85% of screen height, so 2000 gives 1700.
     */
    override val fixedHeight: Int get() {
        return (ScreenUtils2.screenHeight * 0.85f).toInt()
    }

    /**
     * Sets index before adding, so it equals the item's position: an item appended to a two-item
     * list gets index 2.
     */
    fun appendItem(list: MutableList<ListItem>, item: ListItem) {
        item.index = list.size
        item.consumer = changeListener
        list.add(item)
    }

    fun MutableList<ListItem>.addItem(item: ListItem) {
        appendItem(this, item)
    }

    abstract class AsyncListItem(title: CharSequence): ListItem(title) {
        override suspend fun load() {
            // The text is computed on the IO dispatcher, but notifyChanged runs after withContext
            // has returned to the caller's context.
            subtitle = withContext(Dispatchers.IO) { loadText() }
            notifyChanged()
        }

        abstract suspend fun loadText(): CharSequence
    }

    abstract class ListItem(title: CharSequence) {
        var consumer: Consumer<ListItem>? = null
        var index = -1

        var title: CharSequence = title
        var subtitle: CharSequence = ""

        var label: String = ""
            get() {
                if (field.isEmpty())
                    field = "${index + 1}" + NativeDecoder.decode(byteArrayOf(), 232) + title + ":"

                return field
            }

        fun notifyChanged() {
            consumer?.accept(this)
        }

        open fun onItemClick(context: Context?, position: Int) { }

        abstract suspend fun load()

        val context: Context
            get() {
                return AppHolder.getApplication()
            }
    }


    class ItemViewHolder(binding: ItemBinding) :
            BindingViewHolder<ListItem, ItemBinding>(binding),
            View.OnClickListener {

        override fun bind(item: ListItem, position: Int) {
            binding.item = item
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // NO_POSITION is returned while the row is removed or pending layout, so clicks on
            // such rows are ignored.
            val position: Int = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = binding.item ?: return
                item.onItemClick(view?.context, position)
            }
        }
    }


    class ItemAdapter(
            context: Context,
            list: List<ListItem>
    ): BaseItemAdapter<ItemViewHolder, ListItem>(
            context, list
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Rows with no item from getItem stay unbound.
            val item = getItem(position) ?: return
            holder.bind(item, position)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewScope.launch {
            val list = loadItems()

            adapter = ItemAdapter(
                    requireContext(), list
            )

            val listView = getRecyclerView()

            listView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
            )

            // Setting the adapter before the loads start means changeListener always finds the
            // lateinit adapter assigned.
            listView.adapter = adapter

            val divider = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            val drawable = InsetRectDrawable(1)
            drawable.setColor2(0xffe9e9e9.toInt())
            divider.setDrawable(drawable)
            listView.addItemDecoration(divider)

            // Each item loads in its own coroutine, so a slow item doesn't hold back the others.
            // All of them stop with viewScope.
            for (item in list) {
                viewScope.launch {
                    item.load()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped here.
        clearViewCache()
    }

    override fun findCachedView(viewId: Int): View? {
        // Only hits are stored; an id that isn't found is searched again on the next call.
        var view = cachedViews[viewId]
        if (view == null) {
            view = this.view?.findViewById<View>(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        return view
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    private val changeListener = Consumer<ListItem> { item ->
        if (item == null)
            return@Consumer

        // The index set by appendItem doubles as the adapter position, so this redraws just the
        // changed row.
        adapter.notifyItemChanged(item.index)
    }

}
