package app.lifecycle

/** Takes two values, as [ResultCallback] takes one. */
interface BiConsumer2<A, B> {
    fun accept(first: A, second: B)
}
