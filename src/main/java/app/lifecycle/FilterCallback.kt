package app.lifecycle

/** Answers a value of type [R] for each [T], as a filter does. */
interface FilterCallback<T, R> {
    fun apply(value: T): R
}
