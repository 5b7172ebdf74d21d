package app.background.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The one-time job that DelayedWorkScheduler.scheduleOneTimeWork enqueues under [workName] (once the network is
 * there): it reports its run to the app's analytics log.
 */
class AnalyticsLogger(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        app.core.init.AnalyticsLogger.sendMessage(workName)
        return Result.success()
    }

    companion object {
        /** The job's settings, as DelayedWorkScheduler reads them. */
        val strict get() = this

        val workName: String = AnalyticsLogger::class.java.name
    }
}
