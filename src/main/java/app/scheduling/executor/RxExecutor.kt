package app.scheduling.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** Runs each task handed to it on the given Rx scheduler (DelayedWorkScheduler hands it to a ListenableFuture listener). */
class RxExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
