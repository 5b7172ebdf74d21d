/*
 * Enqueues two kinds of one-time WorkManager jobs and offers small time formatting helpers. By
 * default both jobs need a connected network and use a linear 15 second backoff. loadSkipFlag sets
 * a shared flag from the current process name. Once the flag is set, both scheduling methods
 * return without doing anything, so loadSkipFlag must run before them to have any effect.
 * scheduleOneTimeWork replaces the AnalyticsLogger job directly. rescheduleIfIdle first queries
 * the unique TimeSyncWorker work, then hands the result to EnqueueCheckRunnable, which replaces
 * that work only when no unfinished entry exists.
 */
package app.background.work

import android.content.Context
import androidx.annotation.IntRange
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.activity.EventLogger
import app.scheduling.executor.RxExecutor
import com.nativedecode.NativeDecoder.Base64Decoder
import app.base.ui2.AppHolder
import app.http.cache.ProcessNameUtils
import app.sync.config.job.SyncWorker as TimeSyncWorker
import com.nativedecode.NativeDecoder
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Schedules the app's one-time WorkManager jobs and offers small time formatting helpers.
 */
object DelayedWorkScheduler {

    const val BACKOFF_DELAY_SECONDS = 15L
    const val HOUR_IN_SECONDS = 60 * 60L
    /**
     * Starts false, so scheduling goes ahead until loadSkipFlag sets it from the process check.
     */
    private var skipScheduling = false

    private fun getContext(): Context {
        return AppHolder.instance.application
    }

    /**
     * Adds a connected-network constraint and linear backoff to the builder. A delay of zero or
     * less leaves the initial delay unset, so the job may run as soon as its constraints allow.
     */
    private fun configureRequest(builder: OneTimeWorkRequest.Builder, delaySeconds: Long): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        var configured = builder.setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_DELAY_SECONDS, TimeUnit.SECONDS)

        if (delaySeconds > 0) {
            configured = configured.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }

        return configured
    }

    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        // Whole seconds are split into hours, minutes and seconds with no zero padding, and the
        // sub-second remainder is dropped. For example, 3,723,500 ms gives 3723 s, which is 1
        // hour, 2 minutes and 3 seconds, printed as "1:2:3".
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        val seconds = totalSeconds - hours * 3600 - minutes * 60
        return "$hours:$minutes:$seconds"
    }

    @JvmStatic
    fun secondsDifference(@IntRange(from = 0L, to = 60L) referenceSecond: Int): Int {
        val currentSecond = Calendar.getInstance().get(Calendar.SECOND)
        // Takes the absolute gap to the current clock second. When the two seconds match, the gap
        // is 0 and referenceSecond itself is returned. For example, reference 20 at second 50
        // gives 30, and reference 20 at second 20 gives 20.
        val diff = Math.abs(referenceSecond - currentSecond)
        return if (diff > 0) diff else referenceSecond
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, hence the +1. No field is padded, so month 3 prints as
        // 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return "$year-$month-$day $hour:$minute:$second"
    }

    fun rescheduleIfIdle(delaySeconds: Long) {
        if (skipScheduling) {
            return
        }
        val workManager = WorkManager.getInstance(getContext())
        val infoFuture = workManager.getWorkInfosForUniqueWork(TimeSyncWorker.getWorkName())

        // The check runs only after the query future completes, and this method returns without
        // waiting for it.
        infoFuture.addListener(
            EnqueueCheckRunnable(infoFuture, delaySeconds, workManager),
            RxExecutor(Schedulers.io())
        )
    }

    fun loadSkipFlag() {
        val processName = ProcessNameUtils.getCurrentProcessName()
        skipScheduling = ProcessNameUtils.isOtherPackage(getContext(), processName)
    }

    fun scheduleOneTimeWork(delayInSeconds: Long) {
        if (skipScheduling) {
            return
        }

        val workManager = WorkManager.getInstance(getContext())
        val workRequest = OneTimeWorkRequest.Builder(AnalyticsLogger::class.java).let {
            configureRequest(it, delayInSeconds)
        }.build()

        // REPLACE cancels any existing job with the same name, so repeated calls restart the delay
        // instead of stacking jobs.
        workManager.enqueueUniqueWork(
            AnalyticsLogger.strict.workName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        // Logs a decoded message with the requested delay placed in the middle.
        EventLogger.instance.logEvent(
            Base64Decoder.decode(byteArrayOf(), 47) + delayInSeconds + Base64Decoder.decode(byteArrayOf(), 81)
        )
    }

    class EnqueueCheckRunnable(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delaySeconds: Long,
        private val manager: WorkManager
    ) : Runnable {
        override fun run() {
            // A failed or interrupted query is treated as no entry, so the job is still enqueued.
            // Only the first WorkInfo under the unique name is checked.
            val firstEntry = try {
                future.get()?.firstOrNull()
            } catch (_: Throwable) {
                null
            }

            // Leave a still running or queued job alone
            if (firstEntry != null && !firstEntry.state.isFinished) {
                EventLogger.instance.logWarning(
                    TimeSyncWorker.getWorkName() + NativeDecoder.decodeToString(byteArrayOf(), 80)
                )
                return
            }

            val workRequest2 = OneTimeWorkRequest.Builder(TimeSyncWorker::class.java).let {
                // Constraints.NONE overrides the network constraint set by configureRequest, so
                // only the backoff and the initial delay remain.
                configureRequest(it, delaySeconds).setConstraints(Constraints.NONE)
            }.build()

            manager.enqueueUniqueWork(
                TimeSyncWorker.getWorkName(),
                ExistingWorkPolicy.REPLACE,
                workRequest2
            )

            // Records the delay that was used for the newly enqueued TimeSyncWorker job.
            EventLogger.instance.logEvent(
                Base64Decoder.decode(byteArrayOf(), 210) + delaySeconds + NativeDecoder.decodeToString(byteArrayOf(), 196)
            )
        }
    }
}
