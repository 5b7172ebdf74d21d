package app.font.list.adapter

import android.app.Application
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.plugin.HotNewsItem
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * News rows: the list hands a news item to its row handler, which makes the row from its layout; the row's
 * holder then binds the row by its root tag, whose name is hidden (""), so another layout's binding comes back and
 * the row stops there (README, "News").
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class NewsRowsTest {

    @Test
    fun aNewsRowIsMadeFromItsLayoutAndStopsAtTheHiddenBindingTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val adapter = XMultiTypeAdapter().apply {
            register(HotNewsItem::class, FontListAdapter())
            setList(listOf(HotNewsItem().apply { title = "Rain tomorrow" }))
        }
        list.adapter = adapter

        val row = activity.layoutInflater.inflate(R.layout.l94, list, false)
        assertEquals("", row.tag)
        assertThrows(ClassCastException::class.java) {
            adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        }
    }
}
