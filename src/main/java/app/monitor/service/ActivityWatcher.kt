package app.monitor.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.init.SdkManager
import app.log2.Log2

/**
 * A job that, once the network is there, logs how many of the app's activities are alive and shown.
 */
class ActivityWatcher(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val state = SdkManager.getActivityCallbacks()
        Log2.debug("${state.getCreatedCount()}/${state.getResumedCount()}")
        return Result.success()
    }
}
