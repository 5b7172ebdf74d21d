package app.widget.refresh

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ads.fragment.ConfigManager
import app.ads.plugin.LoginRequest
import app.cpu.ad.feed.ListPager
import app.crypto.aes.AppContext
import app.lifecycle.ApiResult
import com.baidu.mobads.sdk.api.BDAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The news widget's refresh: WidgetUpdater schedules WidgetRefreshWorker, which loads the content feed through
 * ContentSource and keeps its items for the widget's rows.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application,
// so WorkManager is initialised here, as the app's BaseApplication does.
@Config(application = Application::class)
class WidgetRefreshTest {

    @Test
    fun scheduledRefreshLoadsTheFeedIntoTheWidgetItems() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        try {
            WorkManager.getInstance(app)
        } catch (notYet: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        BDAdConfig.Builder().setAppsid("app").build(app).init()
        shadowOf(Looper.getMainLooper()).idle()
        ConfigManager.getInstance().usage.value =
            ApiResult.success(LoginRequest("feed").apply { credentials = LoginRequest.AuthCredentials("placement", "1022") })

        WidgetUpdater.scheduleRefresh(app, 0L)

        val end = System.currentTimeMillis() + 10_000
        while (WidgetUpdater.getInstance().items.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, WidgetUpdater.getInstance().items?.size)
        assertEquals(ListPager.MODE_NONEMPTY, WidgetUpdater.getInstance().mode)
    }

    @Test
    fun aFinishedRefreshSchedulesTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        val workManager = try {
            WorkManager.getInstance(app)
        } catch (notYet: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
            WorkManager.getInstance(app)
        }
        WidgetUpdater.lastUpdateTime = -1L

        WidgetUpdater.scheduleRefresh(app, 0L)
        val first = workManager.getWorkInfosByTag("").get().single { !it.state.isFinished }.id

        val end = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfoById(first).get()?.state?.isFinished == false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(workManager.getWorkInfosByTag("").get().any { it.id != first && it.state == WorkInfo.State.ENQUEUED })
    }

    @After
    fun stopRefreshing() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWorkByTag("").result.get()
        WidgetUpdater.lastUpdateTime = -1L
    }
}
