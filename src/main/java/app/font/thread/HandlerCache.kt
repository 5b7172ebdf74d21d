/*
 * Keeps one shared key/value map guarded by a read-write lock, together with a background
 * HandlerThread and a Handler on its looper. take hands out a value once and removes it, and
 * ClearTask empties the map whenever it runs.
 */
package app.font.thread

import android.os.Handler
import android.os.HandlerThread
import com.nativedecode.NativeDecoder.Base64Decoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.withLock

class HandlerCache constructor(){
    companion object {
        var instance: HandlerCache? = null
            get() {
                // The second null check inside the class lock stops two threads that both saw null
                // from each building an instance.
                if(field == null) {
                    synchronized(HandlerCache::class.java) {
                        if(field == null) {
                            field = HandlerCache()
                        }
                    }
                }
                return field
            }
    }

    val map = HashMap<Any,Any>(16)
    val lock = ReentrantReadWriteLock()

    val handlerThread = lazy {
        HandlerThread(Base64Decoder.decode(byteArrayOf(), 57)).apply {
            this.start()
        }
    }

    /**
     * Reading handlerThread.value here creates and starts the thread during construction.
     */
    val handler = Handler(handlerThread.value.looper)

    val clearTask = ClearTask()

    // Returns the value stored for the key and removes it from the map.
    fun take(key: Any): Any? {
        val rv: Any? = lock.read {
            map.get(key)
        }
        // Only a found entry takes the write lock, and a missing key returns null without it.
        if(rv != null) {
            lock.writeLock().withLock {
                map.remove(key)
            }
        }
        return rv
    }

    inner class ClearTask: Runnable {
        override fun run() {
            lock.writeLock().withLock {
                map.clear()
            }
        }
    }
}
