package app.pages.viewmodel

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.plugin.NewsTab
import app.crypto.aes.AppContext
import app.crypto.aes.FileUtils
import app.lifecycle.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The channel tabs page asks the page repository for its channels; with none it shows its empty text, which asks again. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class ChannelTabsTest {

    private val screen = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun close() {
        screen.destroy()
    }

    private fun idleWhileLoading(page: TabsFragment) {
        val end = System.currentTimeMillis() + 10_000
        while (page.binding.progressBar.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun withoutChannelsThePageShowsItsEmptyTextWhichAsksAgain() {
        val activity = screen.setup().get()
        AppContext.init(activity.application)
        val page = TabsFragment.factory.newInstance(0, "news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idleWhileLoading(page)

        // The page repository (PageCache) answers an error (no content account, or its fetch fails: hidden host): no tab.
        assertEquals(0, page.binding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, page.binding.emptyState.emptyView.visibility)

        page.binding.emptyState.emptyView.performClick()
        assertEquals(View.VISIBLE, page.binding.progressBar.visibility)
        assertEquals(View.GONE, page.binding.emptyState.emptyView.visibility)
        idleWhileLoading(page)
        assertEquals(View.VISIBLE, page.binding.emptyState.emptyView.visibility)
    }

    @Test
    fun oneTabsPageKeepsItsChannelsToItself() {
        val activity = screen.setup().get()
        AppContext.init(activity.application)
        val first = TabsFragment.factory.newInstance(0, "news")
        val second = TabsFragment.factory.newInstance(1, "video")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, first).add(android.R.id.content, second).commitNow()
        idleWhileLoading(first)
        idleWhileLoading(second)

        first.viewModel.pagesLiveData.value = ApiResult.success(listOf(NewsTab("a", "b")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, second.binding.tabLayout.tabCount)
    }

    @Test
    fun thePageFileWriterAnswersFalseWhenItsFolderCannotBeMade() {
        val notAFolder = java.io.File(screen.setup().get().filesDir, "plain").apply { writeText("") }
        assertFalse(FileUtils.writeFile(java.io.File(notAFolder, "page").path, "[]"))
    }
}
