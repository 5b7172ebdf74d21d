package app.download

import android.app.DownloadManager
import app.crypto.aes.AppContext
import app.download.worker.TaskSpec
import events.bus.core.BusRegistry

/**
 * What TimeChangeReceiver does with a finished system download: it reads the download's state and local file from the
 * download manager as a TaskSpec under the download's id, and hands it to the bus, on which DownloadScheduler answers
 * the callback registered for that id.
 */
object AnalyticsLogger {

    /** The handle the receiver reads it through. */
    val strict get() = this

    fun queryDownloadInfo(downloadId: Long): TaskSpec {
        val manager = AppContext.getContext().getSystemService(DownloadManager::class.java)
        manager?.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val file = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)) ?: ""
                val state = if (status == DownloadManager.STATUS_SUCCESSFUL) TaskSpec.STATE_SUCCEEDED else TaskSpec.STATE_FAILED
                return TaskSpec(downloadId, state, file)
            }
        }
        return TaskSpec(downloadId, TaskSpec.STATE_FAILED, "")
    }

    fun openCompleted(downloadId: Long, info: TaskSpec) {
        BusRegistry.getInstance().post(info)
    }
}
