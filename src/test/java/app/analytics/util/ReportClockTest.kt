package app.analytics.util

import analytics.reporting.core.EventReporter2
import android.app.Application
import app.ads.core.manager.AdSdkManager
import app.crypto.aes.AppContext
import app.network.ConfigCache
import com.im.j.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The reporting core's clock (TimeSync): com.talmetec.AnalyticsAdapter times an app page (an IBase activity) from its
 * resume to its pause by it and hands a stay of more than 0 ms on to the core, which holds the report until it starts
 * (its fields are under hidden keys, so the held report shows only that it was made).
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (instrumentedPackages differs from the other tests): the analytics tests before it start the
// process-wide reporting core.
@Config(application = Application::class, instrumentedPackages = ["app.analytics.util"])
class ReportClockTest {

    @After
    fun dropHeldReports() = ConfigCache.getInstance().nestedConfigs.clear()

    @Test
    fun aPageStayIsTimedByTheReportingClock() {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(app)
        KeyValueStore.clearAll2()
        EventReporter2::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(EventReporter2.getInstance(), false)
        AppContext.init(app)
        AdSdkManager.getInstance2().applicationAttachBaseContext(app, app)
        val adapter = com.talmetec.AnalyticsAdapter()
        adapter.init(app)
        adapter.trackCommonParameter(mapOf<String, Any>("ab_group" to "t"))
        ConfigCache.getInstance().nestedConfigs.clear()
        val page = Robolectric.buildActivity(MainActivity::class.java).get()

        adapter.onResume(page)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        adapter.onPause(page)
        assertEquals("t", ConfigCache.getInstance().nestedConfigs.values.single()["ab_group"])
    }
}
