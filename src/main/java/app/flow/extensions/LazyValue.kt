package app.flow.extensions

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that caches its value. While unset, the value is taken
 * from [fallback] first and from [primary] if that gave null.
 */
open class LazyValue<T>(
    private val primary: Callable<T>,
    private val fallback: Callable<T>
) : ReadWriteProperty<Any?, T> {
    private var cachedValue: T? = null
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = fallback.call()
        }
        if (cachedValue == null){
            cachedValue = primary.call()
        }
        return cachedValue!!
    }

}
