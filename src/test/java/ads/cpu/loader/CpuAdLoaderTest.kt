package ads.cpu.loader

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ads.fragment.ConfigManager
import app.ads.plugin.LoginRequest
import app.ads.prefs.SharedPrefsFacade
import app.cpu.ad.feed.CpuFeedAdapter
import app.crypto.aes.AppContext
import app.lifecycle.ApiResult
import com.baidu.mobads.sdk.api.BDAdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news feed of the widget: ContentSource's loader turns the content feed into news items of its default tab. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class CpuAdLoaderTest {

    private fun load(account: LoginRequest?): ApiResult<*> {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        ConfigManager.getInstance().usage.value = account?.let { ApiResult.success(it) }
        val result = CoroutineScope(Dispatchers.IO).async { CpuAdLoader().loadDefault() }
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(result.isCompleted)
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @Test
    fun defaultFeedLoadsIntoNewsItemsOfTheDefaultTab() {
        val app = RuntimeEnvironment.getApplication()
        BDAdConfig.Builder().setAppsid("app").build(app).init()
        shadowOf(Looper.getMainLooper()).idle()
        val account = LoginRequest("feed").apply { credentials = LoginRequest.AuthCredentials("placement", "1022") }

        val result = load(account)

        assertTrue(result.isSuccess())
        val feed = result.data as CpuFeedAdapter
        val items = feed.items!!
        assertEquals(1, items.size)
        assertSame(CpuAdLoader.getDefaultContent(), items[0].newsTab)
        assertNotNull(items[0].state)
    }

    @Test
    fun noContentAccountOrNoPlacementIsAnError() {
        assertFalse(load(null).isSuccess())
        assertFalse(load(LoginRequest("feed").apply { credentials = LoginRequest.AuthCredentials("", "1") }).isSuccess())
    }

    /** The preference store that the loader keeps its user id in gives stored bytes back as they were. */
    @Test
    fun bytesComeBackFromThePreferenceStoreAsStored() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val bytes = byteArrayOf(0x41, -1, -128, 0, 0x7f)
        SharedPrefsFacade.putBytes("cpu_bytes", bytes)
        assertArrayEquals(bytes, SharedPrefsFacade.getBytes("cpu_bytes"))
    }
}
