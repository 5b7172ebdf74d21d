/*
 * Keeps one shared key-value store in which each entry can be read once. The whole store is
 * emptied after a quiet period with no puts. Reads and writes go through a read-write lock,
 * because the clearing task runs on a background looper's handler and so touches the map from
 * another thread. Callers get the instance through getInstance rather than a constructor.
 */
package app.cache.async

import android.os.Handler
import app.http.cache.BackgroundThreadHolder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

class ExpiringCache private constructor() {
    private val cache = HashMap<Any, Any>(16)
    private val lock = ReentrantReadWriteLock()
    private val handler: Handler
    private val clearTask = ClearTask()

    inner class ClearTask: Runnable {
        override fun run() {
            lock.writeLock().withLock {
                cache.clear()
            }
        }
    }

    init {
        val thread = BackgroundThreadHolder.thread
        handler = Handler(thread.looper)
    }

    // Every put restarts the timer that empties the whole cache.
    private fun scheduleClear() {
        handler.removeCallbacks(clearTask)
        // With expiryMillis at 8000, a put at 0s and another at 5s push the clear out to 13s.
        handler.postDelayed(clearTask, expiryMillis)
    }

    fun put(key: Any, value: Any) {
        scheduleClear()
        lock.writeLock().withLock {
            cache[key] = value
        }
    }

    fun remove(key: Any) {
        lock.writeLock().withLock {
            cache.remove(key)
        }
    }

    // An entry can be read once; a found entry is removed.
    operator fun get(key: Any) : Any? {
        val result = lock.readLock().withLock {
            cache[key]
        }
        // Values are non-null Any, so null here means the key was absent and there is nothing to
        // remove.
        if (result != null) {
            remove(key)
        }
        return result
    }

    companion object Holder {
        const val expiryMillis: Long = 8000

        private var cachedInstance: ExpiringCache? = null

        @JvmStatic
        fun getInstance() : ExpiringCache {
            if (cachedInstance == null) {
                cachedInstance = ExpiringCache()
            }
            return cachedInstance!!
        }
    }
}
