/*
 * Loads content from ContentSource, passes its items to WidgetUpdateProvider, then updates and
 * refreshes the widget on the main thread, always returning true; runs are spaced by the interval
 * from RefreshSettings.
 */
package app.sync.worker

import com.nativedecode.NativeDecoder.Base64Decoder
import android.content.Context
import androidx.work.WorkerParameters
import app.login.ui.impl.SessionStore
import app.work.sync.BaseTask
import app.content.repository.ContentSource
import app.widget.settings.RefreshSettings
import app.widget.settings.helper.WidgetHelper
import com.ixletro.WidgetUpdateProvider
import com.nativedecode.NativeDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncTask(context: Context, params: WorkerParameters) : BaseTask(context, params) {

    companion object {
        @JvmField
        val TAG = NativeDecoder.decode(byteArrayOf(), 137)
    }

    override val tag: String
        get() = Base64Decoder.decode(byteArrayOf(), 218)

    override suspend fun doWork(): Boolean {
        SessionStore.info(NativeDecoder.decode(byteArrayOf(), 107), Base64Decoder.decode(byteArrayOf(), 232))
        val result = ContentSource.getInstance().loadContent()
        // The items are null whenever the result has no data, and that null is passed unchanged to
        // setItems.
        val items = result.data?.items
        WidgetUpdateProvider.setItems(items)

        // The widget calls run only after setItems has been given the newly loaded items.
        withContext(Dispatchers.Main) {
            WidgetHelper.instance.update()
            WidgetHelper.instance.refreshWidgetData()
        }

        return true
    }

    /**
     * The attempt number is ignored, so every run waits the same interval.
     */
    override fun getDelay(attempt: Int): Long =
        RefreshSettings.getInstance().intervalMillis
}
