package com.ixletro

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.cache.async.ExpiringCache
import app.ui.container.ToolbarFragment
import app.ui.container.WebViewNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web container screen takes its launch parameters from the navigator and its toolbar shows the title. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class MainActivityTest {

    @After
    fun emptyCache() {
        ExpiringCache.getInstance().remove("")
    }

    @Test
    fun launchHandsTheParamsToTheScreenAndItsToolbar() {
        val params = WebViewNavigator.LaunchParams("https://example.org/page", title = "Health")
        // The navigator caches the params, then opens the screen by its route path (hidden: ""), which ARouter refuses.
        assertThrows(Exception::class.java) { WebViewNavigator.launch(null, params) }

        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val activity = controller.get()
        // The screen takes the params (fillRequest) and puts them back for its fragments; its fragments' route paths are
        // hidden too, so it stops there.
        assertThrows(Exception::class.java) { controller.setup() }
        assertEquals("https://example.org/page", activity.pageTitle)
        assertEquals("Health", activity.pageSubtitle)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toolbar = ToolbarFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, toolbar).commitNow()
        assertEquals("Health", toolbar.binding.toolbar.title)
    }

    @Test
    fun withoutLaunchParamsTheScreenCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
