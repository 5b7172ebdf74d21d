/*
 * Models a value in exactly one of three states: Present only reports defined, Absent only reports
 * flagged and Named only reports loaded. The private constructor means only these nested
 * subclasses can extend it.
 */
package app.lifecycle.binding

/**
 * [LabeledValue] holds an optional [value] with an optional [label] and three state flags
 * that each subclass fixes.
 */
abstract class LabeledValue<T> private constructor(
    val value: T?,
    val label: String?
) {
    /**
     * Looks only at value and ignores the subclass, so Absent(5).hasValue() is true even though
     * its isDefined() is false.
     */
    open fun hasValue(): Boolean = value != null

    abstract fun isDefined(): Boolean

    abstract fun isLoaded(): Boolean

    abstract fun isFlagged(): Boolean

    class Present<T>(value: T) : LabeledValue<T>(value, null) {
        override fun isDefined() = true
        override fun isLoaded() = false
        override fun isFlagged() = false
    }

    class Absent<T>(value: T? = null) : LabeledValue<T>(value, null) {
        override fun isDefined() = false
        override fun isLoaded() = false
        override fun isFlagged() = true
    }

    class Named<T>(label: String, value: T? = null) : LabeledValue<T>(value, label) {
        override fun isDefined() = false
        override fun isLoaded() = true
        override fun isFlagged() = false
    }

}
