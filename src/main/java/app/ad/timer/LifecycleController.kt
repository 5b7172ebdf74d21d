/*
 * Tracks a one-way lifecycle for a timed job. dispatch moves onto the main thread and maps the
 * event's ordinal to one of several atomic flags. The event becomes the current state only the
 * first time its flag is set. The query methods read those flags and the stored state, and
 * elapsedMs measures from construction. Subclasses may override setState to react to each accepted
 * event.
 */
package app.ad.timer

import android.os.Handler
import android.os.Looper
import app.ads.nativead.view.Event
import app.lifecycle.ResultCallback
import com.nativedecode.NativeDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleController : TimedJob() {
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Captured when the object is built, so elapsedMs counts from construction rather than from any
   * start event.
   */
  private val startTime = System.currentTimeMillis()
  private var state = Event.INITIAL

  private val createdFlag = AtomicBoolean(false)
  private val startedFlag = AtomicBoolean(false)
  private val resumedFlag = AtomicBoolean(false)
  private val stoppedFlag = AtomicBoolean(false)
  private var pausedFlag = AtomicBoolean(false)
  private var destroyedFlag = AtomicBoolean(false)
  private var startedOnceFlag = AtomicBoolean(false)
  private var readyFlag = AtomicBoolean(false)
  private var releasedFlag = AtomicBoolean(false)

  fun isDestroyed() = destroyedFlag.get()
  fun elapsedMs(): Long {
    return System.currentTimeMillis() - startTime
  }

  fun isReleased() = releasedFlag.get()
  /**
   * On the main thread the callback runs synchronously; from any other thread it is posted and
   * runs later, so flags are not yet updated when dispatch returns. The callback always receives
   * true.
   */
  fun runOnMain(callback: ResultCallback<Boolean>) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      callback.accept(true)
    } else {
      handler.post { callback.accept(true) }
    }
  }

  open fun setState(event: Event, tag: String = "") {
    state = event
  }

  fun currentState() = state

  fun isStartedOnce(): Boolean = startedOnceFlag.get()

  fun isPaused() = pausedFlag.get()
  fun isStopped() = stoppedFlag.get()
  fun isStarted() = startedFlag.get()
  fun isResumed() = resumedFlag.get()
  fun isReady() = readyFlag.get()

  /**
   * Runs on the main thread; the state changes only when the event's flag is set for the first time.
   */
  fun dispatch(event: Event, tag: String = "") = runOnMain(object : ResultCallback<Boolean> {
    override fun accept(b: Boolean) {
      // Two pairs of ordinals share a flag, so whichever event of a pair arrives first is applied
      // and the other is ignored. Ordinal 6 always passes and can set the state repeatedly, while
      // any unlisted ordinal never changes it.
      val allow = when (event.ordinal) {
        1 -> createdFlag.compareAndSet(false, true)
        2 -> startedFlag.compareAndSet(false, true)
        3, 9 -> resumedFlag.compareAndSet(false, true)
        4 -> stoppedFlag.compareAndSet(false, true)
        5, 10 -> pausedFlag.compareAndSet(false, true)
        6 -> {
          startedOnceFlag.set(true)
          true
        }

        7 -> destroyedFlag.compareAndSet(false, true)
        8 -> readyFlag.compareAndSet(false, true)
        11 -> releasedFlag.compareAndSet(false, true)
        else -> false
      }
      if (allow) setState(event, tag)
    }
  })

  companion object {
    @JvmField
    val adContainer = NativeDecoder.decode(byteArrayOf(), 213)
  }
}
