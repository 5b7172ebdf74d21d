/*
 * Adapts a Kotlin lambda into an RxJava Function mapping any value to Long.
 */
package app.binding4

import io.reactivex.rxjava3.functions.Function

class LongMapper(
    val transform: (Any) -> Long
) : Function<Any, Long> {

    override fun apply(t: Any): Long {
        return transform(t)
    }
}
