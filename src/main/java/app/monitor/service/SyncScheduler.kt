package app.monitor.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.feature.api.suspend.SessionViewModel

/**
 * The job that TypedMessage schedules when a message names another config record than the one in hand:
 * it fetches the session's config anew.
 */
class SyncScheduler(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        SessionViewModel.getInstance().refresh(true)
        return Result.success()
    }
}
