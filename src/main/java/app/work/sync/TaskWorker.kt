package app.work.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.ui2.AppHolder
import java.util.concurrent.TimeUnit

/**
 * Schedules the app's background jobs with WorkManager, one unique job per worker class.
 */
object TaskWorker {

    private fun context(): Context = AppHolder.getApplication()

    /** Runs the worker again and again, every [intervalMillis] (WorkManager's minimum interval applies). */
    fun registerJob(workerClass: Class<out ListenableWorker>, intervalMillis: Long) {
        val request = PeriodicWorkRequest.Builder(workerClass, intervalMillis, TimeUnit.MILLISECONDS).build()
        WorkManager.getInstance(context())
            .enqueueUniquePeriodicWork(workerClass.name, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Runs the worker once after [delayMillis], under the constraints that [configure] sets. */
    fun scheduleJob(
        workerClass: Class<out ListenableWorker>,
        delayMillis: Long,
        configure: (Constraints.Builder) -> Unit = {}
    ) {
        val constraints = Constraints.Builder().also(configure).build()
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        WorkManager.getInstance(context())
            .enqueueUniqueWork(workerClass.name, ExistingWorkPolicy.REPLACE, request)
    }

    fun cancelJob(workerClass: Class<out ListenableWorker>) {
        WorkManager.getInstance(context()).cancelUniqueWork(workerClass.name)
    }

    /** The same scheduler as its Java callers reach it. */
    object JobScheduler2 {
        @JvmStatic
        fun enqueue(workerClass: Class<out ListenableWorker>, delayMillis: Long) = scheduleJob(workerClass, delayMillis)

        @JvmStatic
        fun scheduleJob(workerClass: Class<out ListenableWorker>, delayMillis: Long) =
            TaskWorker.scheduleJob(workerClass, delayMillis)

        @JvmStatic
        fun cancelJob(workerClass: Class<out ListenableWorker>) = TaskWorker.cancelJob(workerClass)
    }
}
