package app.ui.content

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.fragment.ConfigManager
import app.ads.plugin.LoginRequest
import app.crypto.aes.AppContext
import app.lifecycle.ApiResult
import app.lifecycle.dispatch.SdkInitializer
import app.news.tab.NewsTabFragment
import com.yzs.phonefont.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Session job: the content page opens the page that the content account (set at start) names, and waits while the account failed. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class ContentPageTest {

    private val screen = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun closeAndResetAccount() {
        screen.destroy()
        // The news tab started the content SDK: "not started" again for the next page that asks.
        SdkInitializer.initResult.value = false
        // A failed account reads as no account everywhere (ConfigManager.currentItem is null); a LiveData can't be unset.
        ConfigManager.getInstance().usage.value = ApiResult.error()
    }

    private fun openContentPage(): ContentFragment {
        val activity = screen.setup().get()
        AppContext.init(activity.application)
        val fragment = ContentFragment.factory.newInstance(2, "news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theAccountSetAtStartOpensThePageItsKeyNames() {
        // The content account as com.app.startup.StartupInitializer's SdkInitCallback sets it at start (its key is hidden: "").
        ConfigManager.getInstance().usage.value = ApiResult.success(LoginRequest(""))
        val page = openContentPage()

        assertTrue(page.childFragmentManager.findFragmentById(R.id.apn) is NewsTabFragment)
        assertEquals(View.GONE, page.binding.progressBar.visibility)
    }

    @Test
    fun aFailedAccountLeavesThePageWaiting() {
        ConfigManager.getInstance().usage.value = ApiResult.error()
        val page = openContentPage()

        assertNull(page.childFragmentManager.findFragmentById(R.id.apn))
        assertEquals(View.VISIBLE, page.binding.progressBar.visibility)
    }
}
