package app.news

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import app.crypto.aes.AppContext
import app.page.list.fragment.PageListBinding
import app.page.list.fragment.PageListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search list page, as the page gateway opens it (PageListFragment.newInstance(title, content)): it shows its
 * title, searches, and with the fetch and the asset fallback failing as on the news list it shows its empty view;
 * its back button closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class SearchListTest {

    @Test
    fun theSearchPageShowsItsTitleThenTheEmptyViewAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContext.init(activity.application)
        val fragment = PageListFragment.newInstance("rain", "Rain")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as PageListBinding
        // both arguments are put under one hidden name (""), so the title is read for both
        assertEquals("Rain", binding.titleView.text.toString())
        assertEquals("Rain", fragment.viewModel.keyword)

        val end = System.currentTimeMillis() + 10_000
        while (binding.refreshLayout.isRefreshing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(View.VISIBLE, binding.emptyState.emptyView.visibility)

        binding.retryButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedLoadMoreLeavesPagingOpenForAnotherTry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContext.init(activity.application)
        val fragment = PageListFragment.newInstance("rain", "Rain")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val layout = (fragment.binding as PageListBinding).refreshLayout
        layout.isRefreshing = false
        // as the layout does when its list reaches the last row
        layout.loadState = XSwipeRefreshLayout.LoadState.LOADING
        (XSwipeRefreshLayout::class.java.getDeclaredField("loadListener").apply { isAccessible = true }
            .get(layout) as XSwipeRefreshLayout.OnLoadListener).onLoad()

        val end = System.currentTimeMillis() + 10_000
        while (layout.loadState == XSwipeRefreshLayout.LoadState.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, layout.loadState)
    }
}
