package app.sync2

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ads.loader2.ConfigManager
import app.autosize.config.AirQuality
import app.feed.RemoteConfig
import app.filter.tags.ResourceInfo
import app.lifecycle.ApiResult
import app.lifecycle.AppActivity
import app.lifecycle.FilterCallback
import app.platform.feature.activity.ActivityTracker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncManagerTest {

    class LaunchActivity : Activity(), AppActivity

    // The config's field names are hidden (""): a rule's key and type are both what its "" field holds, its value the
    // first of that list; a rule without it is left out.
    private val config = """{"":[{"":["home"]},{"":["detail"]},{}]}"""
    private val home = ResourceInfo("[\"home\"]", "[\"home\"]", "home")
    private val detail = ResourceInfo("[\"detail\"]", "[\"detail\"]", "detail")

    private val queued = mutableListOf<ResourceInfo>()

    // Records what reaches the queue and keeps it away from the loader.
    private val recorder = object : FilterCallback<ResourceInfo, Boolean> {
        override fun apply(value: ResourceInfo): Boolean = queued.add(value)
    }

    @Test
    fun theSlotRulesOfTheRemoteConfigBecomeTheEntriesLookedUpByNameTypeOrPlace() {
        val entries = runBlocking { SyncManager.fetchItems(RemoteConfig.fromJson(config)) }

        assertEquals(listOf(home, detail), entries.items)
        assertEquals(detail, entries.findFirst("detail", 2))
        assertEquals(home, entries.findFirst(home.type, 1))
    }

    @After
    fun resetConfig() {
        ConfigManager.instance.removeFilter(recorder)
        ConfigManager.instance.setTestMode(false).whitelist.clear()
        ConfigManager.instance.hosts.clear()
    }

    @Test
    fun theFirstResumeOfTheLaunchActivityQueuesTheListedSlotsFiveSecondsLater() {
        val entries = runBlocking { SyncManager.fetchItems(RemoteConfig.fromJson(config)) }
        ConfigManager.instance.addFilter(recorder)
        ConfigManager.instance.setTestMode(true).addWhitelist(home.name).addHost("detail")
        ConfigManager.instance.configLiveData.value = ApiResult.success(entries)
        AirQuality.getInstance().ForegroundObserver().onAppForeground()
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

        ActivityTracker.resolveInstance().onActivityResumed(activity)
        assertTrue(ActivityTracker.resolveInstance().getFirstResumed)
        shadowOf(Looper.getMainLooper()).idleFor(4999, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<ResourceInfo>(), queued)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)

        assertEquals(setOf(home, detail), queued.toSet())
    }
}
