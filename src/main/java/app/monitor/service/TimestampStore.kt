package app.monitor.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cache.room.PrefsStore

/**
 * A periodic job that stores the time it last ran.
 */
class TimestampStore(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        PrefsStore.putLong(TimestampStore::class.java.name, System.currentTimeMillis())
        return Result.success()
    }
}
