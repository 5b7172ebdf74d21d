package com.alvifen.analytics

import analytics.bridge.AnalyticsManager
import android.app.Application
import android.content.Context
import app.ads.core.manager.AdSdkManager
import app.analytics.util.KeyValueStore
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Umeng's adapter on the analytics bus (analytics.bridge.AnalyticsManager): an event queued on the bus reaches
 * MobclickAgent with its parameters (its name is cut to the characters of a hidden pattern, "": none are kept), and a
 * page start and end reach it by name. The bus reads its
 * adapters' class names from asset XML under a hidden tag name (""), so the test hands the class name to the step
 * that follows that read (instantiateListener); MobclickAgent's calls are recorded by a shadow.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
// Umeng's class files lack some stack map frames that this JVM's verifier needs: Robolectric instruments the
// package (and writes them); UMConfigure's SDK start is shadowed to stay off the network.
@Config(
    application = Application::class, instrumentedPackages = ["com.umeng"],
    shadows = [UmengAdapterTest.RecordingMobclickAgent::class, UmengAdapterTest.QuietUMConfigure::class]
)
class UmengAdapterTest {

    @Implements(MobclickAgent::class)
    class RecordingMobclickAgent {
        companion object {
            val calls = LinkedBlockingQueue<String>()

            @JvmStatic @Implementation
            fun onEventObject(context: Context, id: String, params: Map<String, Any>) {
                calls.add("event $id $params")
            }

            @JvmStatic @Implementation
            fun onPageStart(page: String) { calls.add("start $page") }

            @JvmStatic @Implementation
            fun onPageEnd(page: String) { calls.add("end $page") }
        }
    }

    @Implements(UMConfigure::class)
    class QuietUMConfigure {
        companion object {
            @JvmStatic @Implementation
            fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, secret: String?) {}
        }
    }

    @Test
    fun anEventAndAPageStartAndEndReachUmeng() {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStore.init2(app)
        AdSdkManager.getInstance2().applicationAttachBaseContext(app, app)
        val bus = AnalyticsManager.getInstance()
        AnalyticsManager::class.java.getDeclaredMethod("instantiateListener", String::class.java, Context::class.java)
            .apply { isAccessible = true }.invoke(bus, "com.alvifen.analytics.UmengAnalyticsAdapter", app)
        bus.init(app)

        bus.event(app, "tab_click", hashMapOf("tab" to "weather"))
        bus.onPageStart("weather")
        bus.onPageEnd("weather")

        val seen = mutableListOf<String>()
        val deadline = System.currentTimeMillis() + 5000
        while (seen.none { it.contains("tab=weather") } && System.currentTimeMillis() < deadline) {
            RecordingMobclickAgent.calls.poll(100, TimeUnit.MILLISECONDS)?.let { seen.add(it) }
        }
        RecordingMobclickAgent.calls.drainTo(seen)
        assertTrue(seen.toString(), seen.any { it.startsWith("event ") && it.contains("tab=weather") })
        assertEquals(listOf("start weather", "end weather"), seen.filter { it.startsWith("start") || it.startsWith("end") })
    }
}
