package app.download

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.autosize.config.StartupInitializer
import app.download.worker.DownloadScheduler
import app.download.worker.TaskSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A finished system download: TimeChangeReceiver takes the download manager's broadcast, reads the download's
 * state and file, and the callback registered with DownloadScheduler for that id gets it; a failed download reaches
 * its own callback as failed. The broadcast's action and its id extra are hidden names (""), and no file registers
 * the receiver: the test registers it as its register() does.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadBroadcastTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(DownloadManager::class.java)!!

    private fun download(file: String, status: Int): Long {
        val request = DownloadManager.Request(Uri.parse("https://downloads.invalid/$file"))
            .setDestinationUri(Uri.parse("file:///sdcard/Download/$file"))
        val id = manager.enqueue(request)
        shadowOf(request).status = status
        return id
    }

    @Test
    fun aFinishedDownloadReachesTheCallbackOfItsId() {
        // the start-up task that holds the application context
        StartupInitializer().initialize(app, app, true)
        // Robolectric's download manager numbers from 0, which the receiver takes for no id
        download("first.apk", DownloadManager.STATUS_RUNNING)
        val done = download("weather.apk", DownloadManager.STATUS_SUCCESSFUL)
        val failed = download("news.apk", DownloadManager.STATUS_FAILED)
        val received = mutableMapOf<Long, TaskSpec>()
        DownloadScheduler.getInstance(app).registerCallback(done) { received[done] = it }
        DownloadScheduler.getInstance(app).registerCallback(failed) { received[failed] = it }
        TimeChangeReceiver(app).register()

        app.sendBroadcast(Intent("").putExtra("", done))
        app.sendBroadcast(Intent("").putExtra("", failed))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(TaskSpec.STATE_SUCCEEDED, received[done]!!.state)
        assertEquals("file:///sdcard/Download/weather.apk", received[done]!!.payload)
        assertEquals(TaskSpec.STATE_FAILED, received[failed]!!.state)
    }
}
