package app.web.fragment

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The health tab's page fragment binds its web view and loads the health page in it. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class HealthPageTest {

    @Test
    fun loadsTheHealthPageInItsOwnWebView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val webView: WebView = fragment.getWebView()!!
        // The page's host matches no "h." host, so the project host leaves it; the colour suffix is hidden ("").
        assertEquals("https://www.health-portal.example/inTemp/dist4/index.html#/index1", shadowOf(webView).lastLoadedUrl)
        // Links open in the same web view.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.health-portal.example/a"))
    }
}
