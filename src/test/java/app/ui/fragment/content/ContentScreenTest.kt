package app.ui.fragment.content

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.fragment.ConfigManager
import app.ads.fragment.LoginHost
import app.crypto.aes.AppContext
import app.lifecycle.ApiResult
import app.lifecycle.dispatch.SdkInitializer
import app.news.tab.NewsTabFragment
import app.support.report.FragmentNavigationHelper
import app.ui.content.ContentFragment
import app.ui.fragment.view.CachedViewFragment
import com.app.startup.StartupInitializer
import com.yzs.phonefont.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Session job: a content screen asks for its page; the gateway that the start hands to LoginHost gives the content page. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class ContentScreenTest {

    private val screen = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun reset() {
        screen.destroy()
        LoginHost.getInstance().setValue(null)
        SdkInitializer.initResult.value = false
        ConfigManager.getInstance().usage.value = ApiResult.error()
        // The start callback also set the news feed's paging (ConfigManager's defaults back for the next test).
        ConfigManager.getInstance().apply { setAutoRun(true); pageSize = 10; retryLimit = 3 }
    }

    @Test
    fun theStartsGatewayGivesTheScreenItsContentPage() {
        val activity = screen.setup().get()
        AppContext.init(activity.application)
        // What the SDK start runs once it is up (com.app.startup.StartupInitializer sets it as SdkManager's init callback).
        StartupInitializer.SdkInitCallback(activity.application).init()

        val screenFragment = CachedViewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screenFragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Its url is hidden (""), the key that FragmentLoaderViewModel serves through LoginHost.
        val page = screenFragment.childFragmentManager.findFragmentById(R.id.content_page_container)
        assertTrue(page is ContentFragment)
        assertEquals(View.GONE, screenFragment.binding.loadingView.visibility)
        assertEquals(View.GONE, screenFragment.binding.toolbar.visibility)
        // The content page opens the page of the account that the same start set (its key is hidden: the news tab).
        assertTrue((page as ContentFragment).childFragmentManager.findFragmentById(R.id.apn) is NewsTabFragment)
    }

    class AnimatedScreen : Fragment() {
        val enterAnims = mutableListOf<Int>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = View(inflater.context)
        override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
            if (enter) enterAnims.add(nextAnim)
            return null
        }
    }

    @Test
    fun aScreenShownWithAnimationsPlaysThem() {
        val activity = screen.setup().get()
        val shown = AnimatedScreen()
        FragmentNavigationHelper.showFragmentWithAnimations(activity.supportFragmentManager, shown, android.R.id.content,
            "", android.R.anim.fade_in, android.R.anim.fade_out)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(android.R.anim.fade_in), shown.enterAnims)
    }
}
