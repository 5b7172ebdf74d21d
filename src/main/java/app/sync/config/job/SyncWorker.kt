/*
 * Runs a time sync as a background WorkManager job and schedules another attempt when the sync
 * does not succeed. doWork calls syncTime on the TimeSync instance and treats a positive result as
 * success. On any other result it enqueues a new run five minutes later but still reports success
 * for the current run. enqueueWork builds a one-time request that waits for a connected network
 * and enqueues it under a fixed unique name.
 */
package app.sync.config.job

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.nativedecode.NativeDecoder.Base64Decoder
import app.crypto.aes.AppContext
import app.sync.config.TimeSync
import com.nativedecode.NativeDecoder
import java.util.concurrent.TimeUnit

class SyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        val timeProvider = TimeSync.getInstance()
        val success = timeProvider.syncTime()
        return if (success > 0) {
            Result.success()
        } else {
            // 5 * 60 * 1000 = 300000 ms, which is five minutes before the next attempt.
            val delay = 5 * 60 * 1000L
            enqueueWork(delay)
            return Result.success()
        }
    }

    companion object {
        val workTag = NativeDecoder.decodeToString(byteArrayOf(), 36)

        @JvmStatic
        fun getWorkName(): String = workTag

        /**
         * @param delayMillis delay before the work runs, defaults 0
         */
        fun enqueueWork(delayMillis: Long = 0) {
            // Even after the initial delay has passed, the work does not start until a network
            // connection is available.
            val request =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val workRequest = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .setConstraints(request)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.SECONDS).build()
            val context = AppContext.context
            val workManager = WorkManager.getInstance(context)
            // REPLACE means a new request takes the place of any earlier work under the same
            // unique name, so only one sync is queued at a time.
            workManager.enqueueUniqueWork(
                Base64Decoder.decode(byteArrayOf(), 40),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
