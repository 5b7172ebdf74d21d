package app.download.worker

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.notification.NotificationHelper
import events.bus.core.BusRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The end of a download: the worker posts its task's end state on the bus from its own thread, and the
 * scheduler hands it on the main thread to the callback registered for that task only. (Scheduling itself stops
 * here: the file name is cut from the url after a hidden separator, see README.)
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadCompletionTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aFinishedTaskReachesItsOwnCallbackOnTheMainThread() {
        val scheduler = DownloadScheduler.getInstance(app)
        val received = mutableListOf<TaskSpec>()
        var thread: Thread? = null
        scheduler.registerCallback(42L) { spec ->
            received.add(spec)
            thread = Thread.currentThread()
        }

        val worker = Thread {
            BusRegistry.getInstance().post(TaskSpec(42L, TaskSpec.STATE_SUCCEEDED, "/downloads/weather.apk"))
            BusRegistry.getInstance().post(TaskSpec(7L, TaskSpec.STATE_FAILED, "no route"))
        }
        worker.start()
        worker.join()
        assertTrue(received.isEmpty())

        shadowOf(Looper.getMainLooper()).idle()
        val spec = received.single()
        assertEquals(42L, spec.timestamp)
        assertEquals(TaskSpec.STATE_SUCCEEDED, spec.state)
        assertEquals("/downloads/weather.apk", spec.payload)
        assertSame(Looper.getMainLooper().thread, thread)
    }

    /** A download's notification (NotificationHelper, whose hash keys the scheduler's tasks). */
    @Test
    fun aFileReadyNotificationIsPostedWithItsOwnTitle() {
        val manager = notificationsOf(NotificationHelper.getInstance(app))

        NotificationHelper.getInstance(app).showNotification("font.ttf", "ready", URL, 0, NotificationHelper.TYPE_FILE_READY)
        assertEquals("font.ttf", manager.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aCancelledNotificationIsNotPostedAgainByAProgressUpdate() {
        val manager = notificationsOf(NotificationHelper.getInstance(app))
        NotificationHelper.getInstance(app).showNotification("weather.apk", "0%", URL, 0, NotificationHelper.TYPE_DEFAULT)

        NotificationHelper.getInstance(app).cancelNotification(URL)
        NotificationHelper.getInstance(app).updateProgress(50, URL)
        assertTrue(manager.allNotifications.isEmpty())
    }

    // The helper asks for the system service by a hidden name (""), so it is handed the notification manager here.
    private fun notificationsOf(helper: NotificationHelper) = app.getSystemService(NotificationManager::class.java).also {
        NotificationHelper::class.java.getDeclaredField("notificationManager").apply { isAccessible = true }.set(helper, it)
    }.let { shadowOf(it) }

    private companion object {
        const val URL = "https://dl.example.com/weather.apk"
    }
}
