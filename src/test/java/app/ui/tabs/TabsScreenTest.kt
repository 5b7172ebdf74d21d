package app.ui.tabs

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.databinding.mapper.TabsFragment
import app.crypto.aes.AppContext
import app.pager.model.PageResponse
import app.pager.model.TabItem
import app.ui.tabs.pager.ComponentRegistry
import app.ui.tabs.pager.TabRegistry
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main tabs screen: what runs of it before the hidden strings stop it (README, "Launch and tabs"). */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class TabsScreenTest {

    @After
    fun clear() {
        ComponentRegistry.viewModels.clear()
        TabRegistry.current = null
    }

    @Test
    fun tabsFragmentIsHostedButGetsNoViewWhileItsBindingsInflateNameIsHidden() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TabsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.isResumed)
        // BaseBindingFragment looks TabPagerBinding's inflate method up by a decoded name (""): no binding, no view.
        assertNull(fragment.view)
    }

    @Test
    fun theServerTabListIsReadUnderItsShortKeysAndEachNamedTabIsLookedUpByItsRoute() {
        val json = """{"aos":1,"acs":3,"data":[{"t":11001,"n":"font","a":0,"v":1},{"t":20002,"n":"weather","a":1,"v":2},{"t":777,"a":0}]}"""
        val response = Gson().fromJson(json, PageResponse::class.java)
        val items = response.items!!
        assertEquals(listOf(11001, 20002, 777), items.map { it.type })
        assertEquals(listOf(0, 1, 0), items.map { it.extra })

        // What the start-up tasks do: the autosize task sets AppContext, app.font.binding.AppInitializer starts DRouter.
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        DRouter.init(app)
        // no tab list yet: no tabs
        assertTrue(TabRegistry.buildTabs().isEmpty())

        ComponentRegistry.viewModels[11001] = TabItem(11001, 0, 0, "font", "", "/font/size")
        ComponentRegistry.viewModels[20002] = TabItem(20002, 0, 0, "weather", "", "/weather/home")
        TabRegistry.current = response
        // The tree holds no route table for the tab pages (no @Router), so no route gives a fragment and no tab is kept.
        assertTrue(TabRegistry.buildTabs().isEmpty())
        assertTrue(TabRegistry.tabItems.isEmpty())
    }
}
