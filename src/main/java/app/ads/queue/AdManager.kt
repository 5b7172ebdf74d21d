/*
 * A lazily created singleton that routes AdLoader tasks into AdQueueManager instances, one per
 * location. enqueue and enqueueFirst mark a task ENQUEUED, put it in a shared pending queue and
 * drain that queue at once. Draining runs each task through the ConfigManager filters, sends
 * passing tasks to the queue for their adData location and marks the rest FILTERED. Queues are
 * created on demand and kept in a concurrent map keyed by location.
 */
package app.ads.queue

import app.ad.task.AdLoader
import app.ads.loader2.ConfigManager
import app.ads.nativead.view.Event
import app.binding.logging.JsonLogger
import com.nativedecode.NativeDecoder.Base64Decoder
import app.ads.nativead.core.binder.EventQueue as ItemQueue
import app.settings.SettingsStore
import com.nativedecode.NativeDecoder.ByteStringResolver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdManager private constructor() {
    private val tasksByKey = ConcurrentHashMap<String, AdQueueManager>()
    private val pendingQueue = ItemQueue<AdLoader>()
    private val dispatching =
        AtomicBoolean(false)

    fun remove(task: AdLoader) {
        pendingQueue.remove(task)
        getOrCreateTask(task)?.enqueue(task)
    }

    fun enqueue(task: AdLoader) {
        task.dispatchEvent(Event.ENQUEUED)
        pendingQueue.enqueue(task)
        dispatchPending()
    }

    fun enqueueFirst(task: AdLoader) {
        task.dispatchEvent(Event.ENQUEUED)
        pendingQueue.enqueueLast(task)
        dispatchPending()
    }

    fun isPending(task: AdLoader): Boolean {
        if (pendingQueue.contains(task)) return true
        // The lookup may create an empty queue for the task's location as a side effect.
        return getOrCreateTask(task)?.isQueued(task) ?: false
    }

    @Synchronized
    private fun dispatchPending() {
        // The method's lock is reentrant, so a callback that enqueues on the same thread during a
        // drain gets here. The flag makes that call return, and the running loop polls the new
        // task instead.
        if (dispatching.get()) return
        dispatching.set(true)

        while (true) {
            val task = pendingQueue.poll() ?: break
            if (passesFilters(task)) {
                dispatchTo(task)
            } else {
                task.dispatchEvent(Event.FILTERED)
            }
        }

        dispatching.set(false)
    }

    private fun dispatchTo(task: AdLoader) {
        val queue = getOrCreateTask(task)
        queue?.addToFront(task)
    }

    private fun getOrCreateTask(task: AdLoader): AdQueueManager? {
        val location = task.adData.location
        // A task with an empty location gets no queue, so callers get null and their safe calls do
        // nothing.
        if (location.isEmpty()) return null

        // Lookup and insert happen under the manager's lock, so two threads cannot create separate
        // queues for one location.
        synchronized(this) {
            var queue = tasksByKey[location]
            if (queue == null) {
                queue = AdQueueManager(location)
                tasksByKey[location] = queue
            }
            return queue
        }
    }

    private fun passesFilters(task: AdLoader): Boolean {
        val filters = ConfigManager.instance.filters
        // The first filter that returns true rejects the task and logs it; with no filters, every
        // task passes.
        for (filter in filters) {
            if (filter.apply(task.adData)) {
                JsonLogger.logMatch(
                    SettingsStore,
                    Base64Decoder.decode(byteArrayOf(), 214),
                    Base64Decoder.decode(byteArrayOf(), 246) + "${task.adData}]",
                )
                return false
            }
        }
        return true
    }

    companion object {
        val instance: AdManager by lazy { AdManager() }

        @JvmField
        val TAG: String = ByteStringResolver.decode(byteArrayOf(), 250)
    }
}
