/*
 * Runs a WorkManager job that loads content, fills the shared widget item store when it is empty,
 * and redraws the home-screen widgets of the provider. startWork wraps the job in a
 * ListenableFuture through CallbackToFutureAdapter and launches update on the Default dispatcher.
 * update loads content, then switches to Main to save items, redraw widgets and complete the
 * future. A non-negative widget count gives success and schedules the next refresh, while a
 * negative count asks WorkManager to retry.
 */
package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import app.content.repository.ContentSource
import app.log2.Log2
import com.nativedecode.NativeDecoder.TextDecoder

import com.nativedecode.NativeDecoder.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import com.ixletro.WidgetUpdateProvider as AdWidgetProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetRefreshWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            Log2.errorTagged(StringDecoder.decode(byteArrayOf(), 22), TextDecoder.decode(byteArrayOf(), 242))
            val appContext = applicationContext

            // The future stays pending until update calls completer.set, and returning from this
            // block does not finish the work.
            val updateJob = GlobalScope.launch(Dispatchers.Default) {
                update(appContext, completer)
            }
            // The job serves as the future's debug tag.
            updateJob
        }
    }

    private suspend fun update(
        appContext: Context,
        completer: CallbackToFutureAdapter.Completer<Result>
    ): Boolean {
        Log2.errorTagged(TextDecoder.decode(byteArrayOf(), 14), TextDecoder.decode(byteArrayOf(), 33))

        val result = ContentSource.getInstance().loadContent()

        val adGroup = result.data

        val saveItems = adGroup?.items

        withContext(Dispatchers.Main) {
            // Items are saved only when the store holds none, so a loaded list never replaces an
            // existing one.
            if (WidgetUpdater.getInstance().items.isNullOrEmpty()) {
                WidgetUpdater.saveItems(saveItems)
            }

            val updatedWidgets = updateWidgets(appContext)

            // Zero widgets still counts as success, and only the -1 from updateWidgets leads to a
            // retry.
            if (updatedWidgets >= 0) {
                completer.set(Result.success())
                WidgetUpdater.lastUpdateTime = -1L
                WidgetUpdater.scheduleRefresh(appContext, 2L)
            } else completer.set(Result.retry())
        }
        return false
    }

    /**
     * Обновляет все виджеты приложения.
     */
    private fun updateWidgets(context: Context): Int {
        val manager = AppWidgetManager.getInstance(context)

        // If the provider's ids cannot be read, this is treated like having no widgets, so the
        // method returns 0.
        val widgetIds = try {
            manager.getAppWidgetIds(
                ComponentName(context, AdWidgetProvider::class.java)
            )
        } catch (_: Exception) {
            intArrayOf()
        }

        if (widgetIds.isEmpty()) {
            return 0
        }
        val widgetUpdater = WidgetUpdater()

        return try {
            widgetIds.forEachIndexed { _, widgetId ->
                GlobalScope.launch {
                    val remoteView = widgetUpdater.buildRemoteViews(context)
                    manager.updateAppWidget(widgetId, remoteView)
                }
            }
            // For example, three placed widgets return 3.
            widgetIds.size
        } catch (_: Exception) {
            -1
        }
    }

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(byteArrayOf(), 128)
    }
}
