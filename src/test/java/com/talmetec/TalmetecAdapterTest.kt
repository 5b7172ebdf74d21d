package com.talmetec

import analytics.bridge.AnalyticsManager
import analytics.reporting.core.EventReporter2
import analytics.reporting.core.ReportTimer
import android.app.Application
import android.content.Context
import app.ads.core.manager.AdSdkManager
import app.analytics.util.KeyValueStore
import app.crypto.aes.AppContext
import app.network.ConfigCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The reporting adapter com.talmetec.AnalyticsAdapter on the analytics bus: a common parameter and an event reach it;
 * its core (EventReporter2) adds the common parameter to the event and, as it has not started (its report timer gets
 * a 0 s period from the hidden key that its start has just set to 0: Timer refuses it), holds the event in
 * ConfigCache's pending entries. The bus reads its adapters' class names from asset XML under a hidden tag (""), so
 * the test hands the class name to the step that follows that read (instantiateListener), as UmengAdapterTest does.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TalmetecAdapterTest {

    @Test
    fun anEventWithTheCommonParameterIsHeldUntilTheReportingCoreStarts() {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(app)
        KeyValueStore.clearAll2() // the store is process-wide: another test may have written its hidden key ("")
        // the core is process-wide too: an earlier test (SolarEngineAdapterTest) may have started it
        EventReporter2::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(EventReporter2.getInstance(), false)
        AppContext.init(app) // as the start-up's autosize task does
        AdSdkManager.getInstance2().applicationAttachBaseContext(app, app)
        val bus = AnalyticsManager.getInstance()
        AnalyticsManager::class.java.getDeclaredMethod("instantiateListener", String::class.java, Context::class.java)
            .apply { isAccessible = true }.invoke(bus, "com.talmetec.AnalyticsAdapter", app)
        bus.init(app)

        bus.trackCommonParameter(mapOf<String, Any>("ab_group" to "b"))
        bus.onPageStart("weather")
        bus.onPageEnd("weather")
        bus.event(app, "tab_click", hashMapOf("tab" to "weather"))

        val deadline = System.currentTimeMillis() + 5000
        var entry: Map<String, Any>? = null
        while (entry == null && System.currentTimeMillis() < deadline) {
            entry = held("tab", "weather")
            if (entry == null) Thread.sleep(50)
        }
        assertNotNull(entry)
        assertEquals("b", entry!!["ab_group"])
    }

    /** The core's "reporting off" branch: the count setting reads 0 (the adapter's start has just written 0 under the
     *  hidden key that all settings share) and the event is dropped; a stored common parameter overwrites that key. */
    @Test
    fun eventsAreDroppedWhileTheCountSettingIsZero() {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(app)
        KeyValueStore.clearAll2() // the store is process-wide: another test may have written its hidden key ("")
        // the core is process-wide too: an earlier test (SolarEngineAdapterTest) may have started it
        EventReporter2::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(EventReporter2.getInstance(), false)
        AppContext.init(app) // as the start-up's autosize task does
        AdSdkManager.getInstance2().applicationAttachBaseContext(app, app)
        val adapter = com.talmetec.AnalyticsAdapter()
        adapter.init(app)

        adapter.event(app, "city_add", hashMapOf("city" to "Hangzhou"))
        assertNull(held("city", "Hangzhou"))

        adapter.trackCommonParameter(mapOf<String, Any>("ab_group" to "c"))
        adapter.event(app, "city_add", hashMapOf("city" to "Hangzhou"))
        assertEquals("c", held("city", "Hangzhou")!!["ab_group"])
    }

    /** Held events are kept in the key-value store too: the app's next attach (setupApplication) reads them back. */
    @Test
    fun heldEventsAreRestoredWhenTheAppAttachesAgain() {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(app)
        KeyValueStore.clearAll2() // the store is process-wide: another test may have written its hidden key ("")
        // the core is process-wide too: an earlier test (SolarEngineAdapterTest) may have started it
        EventReporter2::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(EventReporter2.getInstance(), false)
        AppContext.init(app) // as the start-up's autosize task does
        val adapter = com.talmetec.AnalyticsAdapter()
        adapter.trackCommonParameter(mapOf<String, Any>("ab_group" to "d"))
        adapter.event(app, "font_pick", hashMapOf("font" to "serif"))

        ConfigCache.getInstance().nestedConfigs.clear() // a new process holds none in memory
        adapter.applicationAttachBaseContext(app)
        assertEquals("d", held("font", "serif")!!["ab_group"])
    }

    /** An activity's destroy stops the core's report timer (flushPending); a later start schedules it again. */
    @Test
    fun theReportTimerStartsAgainAfterItWasStopped() {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(app)
        KeyValueStore.clearAll2() // the interval setting reads its default (60 s)
        EventReporter2.getInstance().flushPending()
        ReportTimer.getInstance().startTimer()
        EventReporter2.getInstance().flushPending()
    }

    // EventReporter2.reportEvent (synchronized) writes the pending entries, on the bus's event thread in the first test
    private fun held(key: String, value: String): Map<String, Any>? = synchronized(EventReporter2.getInstance()) {
        ConfigCache.getInstance().nestedConfigs.values.firstOrNull { it[key] == value }?.toMap()
    }
}
