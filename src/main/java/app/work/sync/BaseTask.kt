package app.work.sync

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A repeating job of the widgets: runs [doWork] on the main scope, then schedules itself again
 * through [TaskWorker] after [getDelay] (AppUpdateScheduler cancels it by its class).
 */
abstract class BaseTask(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    abstract val tag: String

    abstract suspend fun doWork(): Boolean

    open fun getDelay(attempt: Int): Long = 0L

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture { completer ->
        MainScope().launch {
            val success = try {
                doWork()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            completer.set(if (success) Result.success() else Result.failure())
            TaskWorker.scheduleJob(this@BaseTask.javaClass, getDelay(runAttemptCount))
        }
        tag
    }
}
