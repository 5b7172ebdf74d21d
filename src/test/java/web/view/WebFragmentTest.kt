package web.view

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.databinding.WebViewBinding
import app.font.thread.HandlerCache
import com.nativedecode.NativeDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web page fragment binds its web view and closes its screen when no page parameters wait for it. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class WebFragmentTest {

    @Test
    fun withoutPageParametersItClosesItsScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(fragment.binding is WebViewBinding)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withPageParametersItKeepsItsScreenOpen() {
        HandlerCache.instance!!.map[NativeDecoder.decode(byteArrayOf(), 107)] =
            Class.forName("web.view.WebEmptyState").getDeclaredConstructor().newInstance()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WebFragment()).commitNow()

        assertFalse(activity.isFinishing)
    }
}
