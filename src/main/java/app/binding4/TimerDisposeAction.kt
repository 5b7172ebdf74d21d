/*
 * Completion action telling the timer's current listener the countdown finished.
 */
package app.binding4

import io.reactivex.rxjava3.functions.Action

class TimerDisposeAction(val timer: TimerController) : Action {

    override fun run() {
        timer.listener?.onFinished()
    }
}
