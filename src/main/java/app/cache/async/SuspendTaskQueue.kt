/*
 * Runs suspending steps one after another, stops at the first that reports false, then calls
 * onDone or onFailure. A step is either a plain boolean function or a callback-style function that
 * gets a continuation and resumes it with its result, so callback APIs can be awaited in order.
 * Tasks are queued with enqueue or the add helpers, and drain runs them at most once per queue.
 */
package app.cache.async

import app.log2.Log2
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class SuspendTaskQueue private constructor() {
    private val tasks = LinkedList<Task>()
    private val started: AtomicBoolean = AtomicBoolean(false)
    var onDone: Runnable? = null
    var onFailure: Runnable? = null

    // Passes on only the first resume; later ones are logged and dropped.
    class OnceContinuation(
        private val continuation: Continuation<Boolean>,
    ) : Continuation<Boolean> {
        private val resumed: AtomicBoolean = AtomicBoolean()

        override val context
            get() = continuation.context

        override fun resumeWith(p0: Result<Boolean>) {
            // compareAndSet lets exactly one of several racing resumes through; resuming a
            // suspendCoroutine continuation twice would throw.
            if (resumed.compareAndSet(false, true)) {
                continuation.resumeWith(p0)
            } else {
                Log2.debug(NativeDecoder.decodeToString(byteArrayOf(125, 88, 86, 91, 46, 127, 23, 46, 53, 19, 35, 22, 42, 53, 93, 47, 9, 58, 53, 95, 47, 58, 15, 52, 22, 20, 48, 35, 69, 42, 42, 35, 88, 85), 199))
            }
        }
    }

    abstract class Task {
        abstract suspend fun run(): Boolean
    }

    private class CallbackTask(
        private val function: (data: Continuation<Boolean>) -> Unit,
    ) : Task() {
        /**
         * Suspends until the callback resumes c; the Boolean it resumes with becomes run's result,
         * and a failure result is rethrown here.
         */
        override suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val c = OnceContinuation(continuation)
            function(c)
        }
    }

    private class BooleanTask(
        private val function: () -> Boolean,
    ) : Task() {
        override suspend fun run() = function()
    }

    companion object {
        @JvmStatic
        fun create() = SuspendTaskQueue()

        /**
         * The caller fills the queue inside function before any task can run; with autostart false
         * the caller must call drain itself.
         */
        fun launch(
            scope: CoroutineScope,
            autostart: Boolean = true,
            function: (SuspendTaskQueue) -> Unit,
        ): SuspendTaskQueue {
            val queue = create()
            function(queue)
            if (autostart) {
                scope.launch {
                    queue.drain()
                }
            }
            return queue
        }
    }

    // Runs the tasks in order until one returns false or the queue runs empty.
    suspend fun drain() {
        // A second call returns at once, without running tasks or calling either callback.
        if (!started.compareAndSet(false, true)) return
        var failed = false
        while (true) {
            val task: Task?
            try {
                // pop() throws once the queue is empty
                task = tasks.pop()
            } catch (e: Exception) {
                break
            }
            // Tasks returning true, false, true run only the first two, and onFailure fires.
            if (task == null || !task.run()) {
                failed = true
                break
            }
        }
        if (failed) {
            onFailure?.run()
        } else {
            onDone?.run()
        }
    }
    /**
     * The task goes into the queue passed in, which need not be this instance.
     */
    fun addCallback(queue: SuspendTaskQueue, function: (Continuation<Boolean>)->Unit) : Task {
        val task = CallbackTask(function)
        queue.enqueue(task)
        return task
    }

    fun addBoolean(queue: SuspendTaskQueue, function: () -> Boolean) : Task {
        val task = BooleanTask(function)
        queue.enqueue(task)
        return task
    }

    fun enqueue(task: Task) {
        // offer appends at the tail while drain pops from the head, so tasks run in insertion
        // order, and tasks added during a drain still run before it ends.
        tasks.offer(task)
    }
}
