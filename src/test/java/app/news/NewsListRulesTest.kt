package app.news

import android.app.Application
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.fragment.app.FragmentActivity
import app.ads.fragment.ConfigManager
import app.ads.plugin.HotNewsItem
import app.content.repository.DataRepository
import app.cpu.ad.feed.ItemLink
import app.feed.list.PagingViewModel
import app.lifecycle.dispatch.Repository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the news list page rests on: which row shows an item, where the ad placeholders go, which item leads. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class NewsListRulesTest {

    @After
    fun resetSettings() {
        ConfigManager.getInstance().setAutoRun(true)
        ConfigManager.getInstance().spanCount = -1
    }

    private fun item(type: Int, images: Int = 0) = HotNewsItem().apply {
        this.type = type
        imgList = List(images) { "img$it" }
    }

    @Test
    fun eachNewsItemGetsTheRowOfItsTypeOrImageCount() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = XMultiTypeAdapter()
        Repository.registerHandlers(activity, adapter)
        adapter.setList(listOf(item(3), item(4), item(1, 3), item(1, 1), item(1)))

        // handlers in their registration order: ListItem, FontDetail, FontList2, FontList, FontItem
        assertEquals(listOf(2, 3, 1, 0, 4), (0 until 5).map { adapter.getItemViewType(it) })
    }

    @Test
    fun adPlaceholdersFollowEveryPageSizeItemsAcrossPages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val paging = PagingViewModel(DataRepository.getInstance())
        val items = List(25) { item(1) }
        assertSame(items, paging.withPlaceholders(activity, true, items))

        ConfigManager.getInstance().setAutoRun(false)
        val first = paging.withPlaceholders(activity, true, items)
        // the first after pageSize (10) items, then after every retryLimit (3) items
        assertEquals(listOf(10, 14, 18, 22, 26), first.indices.filter { first[it] is ItemLink })
        val next = paging.withPlaceholders(activity, false, List(5) { item(1) })
        assertEquals(listOf(0, 4), next.indices.filter { next[it] is ItemLink })
    }

    @Test
    fun theConfiguredTypeLeadsTheList() {
        val list = listOf(item(1), item(3), item(3, 1))
        assertEquals(list, Repository.moveTypeToFront(list))

        ConfigManager.getInstance().spanCount = 3
        val moved = Repository.moveTypeToFront(list)
        assertEquals(listOf(list[1], list[0], list[2]), moved)
        assertEquals(1, list[0].type)
    }
}
