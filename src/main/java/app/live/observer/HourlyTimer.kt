/*
 * Repeats a callback hourly by restarting a lazily created countdown controller that reports back
 * to this listener.
 */
package app.live.observer

import app.binding4.TimerController

class HourlyTimer : TimerController.Listener {
    val timer = lazy {
        TimerController().apply {
            listener = this@HourlyTimer
        }
    }

    var onTick: (() -> Unit) = {}

    /**
     * Runs onTick before rearming, so each finished countdown gives one callback and starts a
     * fresh 3600-second run.
     */
    override fun onFinished() {
        onTick()
        val seconds = 3600L  // 1 hour in seconds
        timer.value.startCountdown(seconds)
    }

    override fun onTick(ticks: Long) {}

    override fun onError(error: Throwable) {}
}
