/*
 * Wraps a ConcurrentLinkedQueue as a FIFO that threads can share without extra locking. enqueue
 * and enqueueLast both append to the tail; poll takes from the head and returns null when empty.
 */
package app.ads.nativead.core.binder

import com.nativedecode.NativeDecoder.Base64Decoder
import java.util.concurrent.ConcurrentLinkedQueue

class EventQueue<T> {
    companion object{
        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(),156)
    }

    private val items: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue<T>()

    fun enqueue(item: T) {
        items.add(item)
    }

    /**
     * The queue's size walks every element, so this check costs O(n) and may be stale under
     * concurrent changes.
     */
    val isNotEmpty: Boolean
        get() = items.size > 0

    fun enqueueLast(item: T) {
        items.add(item)
    }

    fun remove(item: T): Boolean {
        return items.remove(item)
    }

    operator fun contains(item: T): Boolean {
        return items.contains(item)
    }

    fun size(): Int {
        return items.size
    }

    fun poll(): T? {
        return items.poll()
    }
}
