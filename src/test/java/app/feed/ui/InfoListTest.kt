package app.feed.ui

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.ui2.AppHolder
import app.di2.ApplicationSource
import com.google.gson.Gson
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Weather's info list (ItemListFragment3): a row for each of InfoItemProvider's entries, showing its text. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class InfoListTest {

    @Test
    fun eachEntryShowsItsTextInOrder() {
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        // No file opens this page: it is shown as its base shows it, by show2
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = ItemListFragment3.newInstance()
        fragment.show2(activity.supportFragmentManager, "info").subscribe()
        // the rows load their texts on the IO dispatcher and come back to the main thread
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        val list = fragment.getRecyclerView()
        list.measure(0, 0); list.layout(0, 0, 1080, 40000)
        assertEquals(32, fragment.adapter.itemCount)
        val text = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.item_text)!!.text.toString() }
        assertEquals(activity.getString(R.string.hl1), text(0))
        assertEquals(activity.getString(R.string.info_value), text(19))
        assertEquals(activity.getString(R.string.ey5), text(31))
    }
}
