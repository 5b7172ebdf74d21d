/*
 * Runs a per-second countdown on an RxJava interval and reports ticks, errors and completion to a
 * listener on the main thread. Starting again disposes the previous subscription, so one countdown
 * runs at a time.
 */
package app.binding4

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TimerController {

    var subscription: Disposable? = null

    var listener: Listener? = null

    // Emits the remaining seconds, from duration down to 0, once per second
    fun startCountdown(duration: Long) {
        // Cancelling the running countdown means its completion action does not fire.
        subscription?.dispose()

        // take(duration + 1) passes interval values 0 to duration, each mapped to duration minus
        // value; for duration 3 that yields 3, 2, 1, 0, the first after one second.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
            .take(duration + 1)
            .map(LongMapper { (duration - (it as Long)) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionConsumer { ticks ->
                    listener?.onTick(ticks as Long)
                },
                ValueConsumer { error ->
                    listener?.onError(error as Throwable)
                },
                TimerDisposeAction(this)
            )
    }

    /**
     * onFinished follows the last tick; an error ends the countdown without onFinished.
     */
    interface Listener {
        fun onTick(ticks: Long)
        fun onError(error: Throwable)
        fun onFinished()
    }
}
