package analytics.bridge

import android.app.Application
import app.analytics.util.KeyValueStore
import app.di.ObjectRegistry
import app.di.services.AnalyticsService
import app.log.LogRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The analytics bus's key behaviour job: an event reported to analytics.bridge.AnalyticsManager is taken up by its
 * event thread and handed as a key behaviour to EventModuleManager, which passes it through app.analytics.AnalyticsManager
 * to the handlers registered there by name (as the attribution adapter registers one); each gets its name and the event.
 * The app's log router hands its events to the bus once the start-up task com.ixletro.AppInitializer has set
 * analytics.EventReporter as its logger; the ad layer tracks its events through the AnalyticsService that the service
 * registry makes (analytics.bridge.AnalyticsServiceImpl), which hands them to the same bus.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyBehaviourEventTest {

    @Test
    fun anEventReportedToTheBusReachesTheKeyBehaviourHandler() {
        val context = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(context)
        val reached = LinkedBlockingQueue<Pair<String, String>>()
        app.analytics.AnalyticsManager.obtain().registerCallback("attribution") { name, event -> reached.add(name to event) }

        val bus = AnalyticsManager.getInstance()
        bus.init(context)
        bus.event(context, "tab_click", hashMapOf("tab" to "weather"))

        assertEquals("attribution", awaitEvent(reached, "tab_click").first)
    }

    @Test
    fun anEventOfTheLogRouterReachesTheBus() {
        val context = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(context)
        val reached = LinkedBlockingQueue<Pair<String, String>>()
        app.analytics.AnalyticsManager.obtain().registerCallback("router") { name, event -> reached.add(name to event) }
        AnalyticsManager.getInstance().init(context)
        // the two start-up tasks of PluginManager2 that the router's logger needs: the app context, then the logger
        app.autosize.config.StartupInitializer().initialize(context, context, true)
        com.ixletro.AppInitializer().initialize(context, context, true)

        LogRouter.getInstance().send("launch_done")

        assertEquals("router", awaitEvent(reached, "launch_done").first)
    }

    @Test
    fun anEventTrackedThroughTheRegisteredAnalyticsServiceReachesTheBus() {
        val context = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(context)
        val reached = LinkedBlockingQueue<Pair<String, String>>()
        app.analytics.AnalyticsManager.obtain().registerCallback("service") { name, event -> reached.add(name to event) }
        // the service ServiceLocator.clockProvider holds, as the registry makes it
        val service = ObjectRegistry.instance.get(AnalyticsService::class.java)
        service.init(context)

        service.trackEvent(context, "ad_show", hashMapOf("slot" to "splash"))

        assertEquals("service", awaitEvent(reached, "ad_show").first)
    }

    // the bus reports its own start first (under a hidden name): wait for the given event
    private fun awaitEvent(reached: LinkedBlockingQueue<Pair<String, String>>, event: String): Pair<String, String> {
        val deadline = System.currentTimeMillis() + 5000
        var next: Pair<String, String>?
        do {
            next = reached.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            assertNotNull("$event did not reach the handler", next)
        } while (next!!.second != event)
        return next
    }
}
