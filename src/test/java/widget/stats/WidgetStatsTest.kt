package widget.stats

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import app.di.ServiceLocator
import app.di.services.AnalyticsService
import com.elbelix.icons.DefaultIconProvider
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Placing and removing a red-packet widget are reported through the clock provider, a placement once. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class WidgetStatsTest {

    private val events = ArrayList<Pair<String, Map<String, String>>>()

    @Before
    fun start() {
        // the app's MMKV start-up task does this at launch
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // the events are caught where the analytics service (analytics.bridge.AnalyticsServiceImpl) would take them
        ServiceLocator.clockProvider = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(AnalyticsService::class.java)
        ) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "trackEvent") events += args[1] as String to HashMap(args[2] as Map<String, String>)
            null
        } as AnalyticsService
        // the provider drops a broadcast within a second (wall clock) of the last one it handled, which an earlier
        // test's widget may have been
        Thread.sleep(1100)
        events.clear() // events that an earlier test's background work sent meanwhile
    }

    @After
    fun stop() {
        ServiceLocator.clockProvider = null
    }

    @Test
    fun placedWidgetIsReportedOnceAndItsRemovalAfter() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // the home screen enables the provider, then asks it to update: two broadcasts within a second
        val id = manager.createWidget(DefaultIconProvider::class.java, R.layout.b6v)
        assertEquals(
            listOf(
                "sdk_widget_trigger" to mapOf("action_type" to "3", "flag" to "7"),
                "\$TW_Behaivor" to mapOf("actionType" to "widgetAdd", "hasWallper" to "0")
            ), events
        )

        events.clear()
        manager.getAppWidgetProviderFor(id).onReceive(
            app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        )
        assertEquals(
            listOf(
                "sdk_widget_trigger" to mapOf("action_type" to "3", "flag" to "8"),
                "\$TW_Behaivor" to mapOf("actionType" to "widgetRemoved", "hasWallper" to "0")
            ), events
        )
    }
}
