package app.analytics

import android.app.Application
import app.analytics.util.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The analytics layer's monitored events (app/analytics: EventDispatcher over EventTracker): only the events in the
 * monitored list reach the registered listener, and each one that does is stamped with its time in the key-value
 * store. The store's key prefixes are hidden (""), so an event's flag and its time share one key; the time is
 * written last and is what reads back.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonitoredEventsTest {
    private val reported = mutableListOf<Pair<String, Map<String, String>>>()
    private val dispatcher = EventDispatcher.getInstance()

    @Before
    fun listen() {
        KeyValueStore.init2(RuntimeEnvironment.getApplication())
        dispatcher.addListener { event, params -> reported.add(event to HashMap(params)) }
    }

    @Test
    fun aMonitoredEventReachesTheListenerAndIsTimeStamped() {
        dispatcher.reportBatch(arrayListOf("ad_show", "ad_click"))
        val before = System.currentTimeMillis()

        dispatcher.reportEvent("ad_click", hashMapOf("slot" to "splash"))
        dispatcher.reportEvent("page_open", hashMapOf("page" to "weather"))

        assertEquals(listOf("ad_click" to mapOf("slot" to "splash")), reported)
        assertTrue(dispatcher.getLong("ad_click") >= before)
        assertEquals(-1L, dispatcher.getLong("page_open"))
    }

    @Test
    fun anEmptyListKeepsTheEventsMonitoredBeforeAndAnUnnamedEventIsDropped() {
        dispatcher.reportBatch(arrayListOf("widget_add", ""))
        dispatcher.reportBatch(arrayListOf())

        dispatcher.reportEvent("widget_add", hashMapOf())
        dispatcher.reportEvent("", hashMapOf())

        assertEquals(listOf("widget_add"), reported.map { it.first })
    }
}
