/*
 * Runs a job that writes a SessionStore log entry and then updates the widget on the main thread,
 * always reporting success, with each run delayed to the next whole minute.
 */
package app.sync.worker

import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import android.content.Context
import androidx.work.WorkerParameters
import app.login.ui.impl.SessionStore
import app.work.sync.BaseTask
import app.widget.settings.helper.WidgetHelper
import com.nativedecode.NativeDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupTask(context: Context, params: WorkerParameters) : BaseTask(context, params) {

    companion object {
        @JvmField
        val TAG = Base64Decoder.decode(byteArrayOf(), 214)
    }

    override val tag: String
        get() = NativeDecoder.decode(byteArrayOf(), 254)

    override suspend fun doWork(): Boolean {
        SessionStore.info(Base64Decoder.decode(byteArrayOf(), 156), Base64Decoder.decode(byteArrayOf(), 177))
        withContext(Dispatchers.Main) {
            WidgetHelper.instance.update()
        }
        return true
    }

    // Waits until the start of the next minute.
    override fun getDelay(attempt: Int): Long {
        // coerceIn keeps the second within 0..59, so the delay stays between 1 and 60 seconds; at
        // second 45 it returns 15000 ms, and at second 0 it returns 60000 ms.
        val second = Calendar.getInstance().get(Calendar.SECOND).coerceIn(0, 59)
        val delaySeconds = 60 - second
        val label = Base64Decoder.decode(byteArrayOf(), 127)
        val builder = StringBuilder()
        // One builder collects both numbers in order, the current second first and then the delay,
        // and appendIntAndBuild turns it into the log text.
        StringHelpers.appendInt(byteArrayOf(), 203, builder, second)
        SessionStore.info(label, StringHelpers.appendIntAndBuild(byteArrayOf(), 35, builder, delaySeconds))
        return delaySeconds * 1000L
    }
}
