package app.news

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.crypto.aes.AppContext
import app.lifecycle.dispatch.SdkInitializer
import app.news.tab.NewsTabFragment
import app.ui.layout.ctaView
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The news tab starts the content SDK (no content account: no channel) and then shows its news widget in the tab. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class NewsTabTest {

    @Test
    fun newsTabInitsTheContentSdkAndShowsItsWidget() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContext.init(activity.application)
        val fragment = NewsTabFragment.newInstance(1, "news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(fragment.binding is ctaView)
        assertEquals(View.VISIBLE, fragment.binding.progressBar.visibility)

        val end = System.currentTimeMillis() + 10_000
        while (fragment.childFragmentManager.findFragmentById(R.id.apn) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertEquals(true, SdkInitializer.initResult.value)
        assertNotNull(fragment.childFragmentManager.findFragmentById(R.id.apn))
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
    }
}
