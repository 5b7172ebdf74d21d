package androidx.appcompat.widget.refresh.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.multitype.core.ActionHandlerBase
import app.multitype.core.DispatcherRegistry
import kotlin.reflect.KClass

/** A list adapter whose rows are made by the handler registered for each item's class. */
class XMultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DispatcherRegistry {

    private class Entry(
        val clazz: Class<*>,
        val handlers: List<ActionHandlerBase<Any?, RecyclerView.ViewHolder>>,
        var resolver: ((Int, Any?) -> KClass<*>)? = null
    )

    private val entries = ArrayList<Entry>()
    private val handlers = ArrayList<ActionHandlerBase<Any?, RecyclerView.ViewHolder>>()

    /** The items shown, in order. */
    val realList: MutableList<Any?> = ArrayList()

    val items: List<Any?>
        get() = realList

    override fun <T : Any> register(clazz: KClass<T>, handler: ActionHandlerBase<T, *>) {
        register(clazz).bind(handler)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> register(clazz: KClass<T>): DispatcherRegistry.Binder<T> =
        object : DispatcherRegistry.Binder<T> {
            override fun bind(vararg handlers: ActionHandlerBase<T, *>): DispatcherRegistry.Linker<T> {
                val list = handlers.map { it as ActionHandlerBase<Any?, RecyclerView.ViewHolder> }
                list.forEach { it.adapter = this@XMultiTypeAdapter }
                this@XMultiTypeAdapter.handlers.addAll(list)
                val entry = Entry(clazz.java, list)
                entries.removeAll { it.clazz == clazz.java }
                entries.add(entry)
                return object : DispatcherRegistry.Linker<T> {
                    override fun setClassResolver(
                        resolver: (position: Int, item: T) -> KClass<out ActionHandlerBase<T, *>>
                    ) {
                        entry.resolver = { position, item -> resolver(position, item as T) }
                    }
                }
            }
        }

    fun setList(list: List<Any?>) {
        realList.clear()
        realList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<Any?>) {
        val start = realList.size
        realList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = realList.size

    override fun getItemViewType(position: Int): Int {
        val item = realList[position]
        val entry = entries.firstOrNull { it.clazz == item?.javaClass }
            ?: entries.firstOrNull { it.clazz.isInstance(item) }
            ?: throw IllegalStateException("No handler registered for ${item?.javaClass}")
        val resolver = entry.resolver
        val handler = if (resolver == null) {
            entry.handlers[0]
        } else {
            val wanted = resolver(position, item).java
            entry.handlers.first { it.javaClass == wanted }
        }
        return handlers.indexOf(handler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        handlers[viewType].onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        handlers[holder.itemViewType].onBindViewHolder(holder, realList[position])
    }
}
