package app.livedata

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.cache.model.TipConfig
import app.font.core.AppHolder
import app.font.list.databinding.DetailBinding
import app.font.list.databinding.ItemListBinding
import app.font.list.load.ItemListViewModel
import app.font.raw.RawFontCallable
import app.font.tips.list.databinding.ExpandableItemBinding
import com.app.citydb.TipDatabase
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yzs.phonefont.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tips screens: a title chosen in the tips list is handed to the detail screen (through HandlerCache, as
 * ItemOpenListener stores it), which shows the tips of that title (type 8) from R.raw.vkj; a long tip opens and
 * closes with its toggle. The route between the two screens has a hidden uri (""), so the test opens the detail
 * screen where the route would; TipDatabaseHolder's database name is hidden too (README, "Tips"), so the database is
 * built here and handed over through TipDatabase.instance.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class TipsScreensTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.app = app
        TipDatabase.instance = Room.databaseBuilder(app, TipDatabase::class.java, "tips-screens.db")
            .createFromInputStream(RawFontCallable.INSTANCE)
            .build()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        TipDatabase.instance?.close()
        TipDatabase.instance = null
    }

    private fun show(fragment: Fragment) =
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun openDetailOf(title: String): DetailFragment {
        val listScreen = ItemListFragment()
        show(listScreen)
        listScreen.adapterModel.setItems(listOf(TipConfig(text = title)))
        val titles = (listScreen.binding as ItemListBinding).recyclerView
        layOut(titles)
        titles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = DetailFragment()
        show(detail)
        val model = detail.viewModel as ItemListViewModel
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.items.value != null) break
            Thread.sleep(20)
        }
        layOut((detail.binding as DetailBinding).recyclerView)
        return detail
    }

    @Suppress("UNCHECKED_CAST")
    private fun row(detail: DetailFragment, position: Int): ExpandableItemBinding {
        val holder = (detail.binding as DetailBinding).recyclerView.findViewHolderForAdapterPosition(position)
        return (holder as BaseDataBindingHolder<ExpandableItemBinding>).dataBinding!!
    }

    @Test
    fun chosenTitleShowsItsTipsInTheDetail() {
        val detail = openDetailOf("Brightness")

        assertEquals("Brightness", (detail.binding as DetailBinding).textView.text.toString())
        assertEquals(
            listOf(
                "Turn on automatic brightness so the screen follows the light around you, indoors and out.",
                "Dark mode is easier on the eyes.",
            ),
            detail.adapterModel.getItems().map { it.item.content },
        )
        assertEquals("Dark mode is easier on the eyes.", row(detail, 1).contentText.text.toString())
    }

    @Test
    fun longTipFoldsAndOpensWithItsToggleShortTipHasNone() {
        val detail = openDetailOf("Brightness")
        val long = row(detail, 0)
        assertEquals(View.VISIBLE, long.toggleView.visibility)
        assertEquals(View.GONE, row(detail, 1).toggleView.visibility)
        assertEquals(5, long.contentText.maxLines)

        long.root.findViewById<TextView>(R.id.ey)!!.performClick()
        assertEquals(false, detail.adapterModel.getItems()[0].checked)
        layOut((detail.binding as DetailBinding).recyclerView)
        assertEquals(Int.MAX_VALUE, row(detail, 0).contentText.maxLines)
    }
}
