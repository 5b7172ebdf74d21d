package app.base.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs a task on the main thread once a delay has passed, unless it is cancelled first; a host with a lifecycle
 * (the activity of the fragment that asks) cancels it when it is destroyed.
 */
class TimeoutScheduler(private val host: Any) {

    /** A scheduled timeout; [cancel] keeps it from running. */
    class PremiumCheck internal constructor(private val handler: Handler, private val task: Runnable) {
        fun cancel() {
            handler.removeCallbacks(task)
        }
    }

    fun schedule(delayMillis: Long, onTimeout: () -> Unit): PremiumCheck {
        val handler = Handler(Looper.getMainLooper())
        val task = Runnable { onTimeout() }
        val check = PremiumCheck(handler, task)
        handler.postDelayed(task, delayMillis)
        (host as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) check.cancel()
        })
        return check
    }
}
