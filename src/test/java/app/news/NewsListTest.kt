package app.news

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.FragmentActivity
import app.crypto.aes.AppContext
import app.feed.list.ListFragment
import app.ui.layout.CountDownClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * News list page, as the content page opens it (ListFragment.newInstance(pageKey, null)): it asks for its first
 * page, the fetch fails (no content account is set, and its hosts are hidden), the asset fallback opens the asset
 * named by a hidden string, which fails too, so the page stops refreshing and offers its empty view (README, "News").
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class NewsListTest {

    @Test
    fun aFailedFetchEndsTheRefreshAndShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContext.init(activity.application)
        val fragment = ListFragment.newInstance("news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as CountDownClickListener
        assertEquals(true, binding.refreshLayout.isRefreshing)

        val end = System.currentTimeMillis() + 10_000
        while (binding.refreshLayout.isRefreshing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(View.VISIBLE, binding.emptyLayout.emptyView.visibility)
        assertNull(binding.recyclerView.adapter)
    }

    @Test
    fun aFailedLoadMoreLeavesPagingOpenForAnotherTry() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContext.init(activity.application)
        val fragment = ListFragment.newInstance("news")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val layout = (fragment.binding as CountDownClickListener).refreshLayout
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
