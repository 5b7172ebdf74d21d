package app.multitype.core

import kotlin.reflect.KClass

/** Registers the row handlers of each item class; one class may have several, picked per item. */
interface DispatcherRegistry {

    fun <T : Any> register(clazz: KClass<T>, handler: ActionHandlerBase<T, *>)

    fun <T : Any> register(clazz: KClass<T>): Binder<T>

    interface Binder<T> {
        fun bind(vararg handlers: ActionHandlerBase<T, *>): Linker<T>
    }

    interface Linker<T> {
        /** [resolver] answers the class of the handler that shows the item at a position. */
        fun setClassResolver(resolver: (position: Int, item: T) -> KClass<out ActionHandlerBase<T, *>>)
    }
}
