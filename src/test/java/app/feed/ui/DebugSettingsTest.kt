package app.feed.ui

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.base.ui2.AppHolder
import app.client.core.feature.databinding.FragmentSettingsBinding
import app.di2.ApplicationSource
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The debug settings list (app.feed.ui.SettingsFragment): its rows show and its switch keeps its value. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class DebugSettingsTest {

    @Before
    fun setUp() {
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider(): ApplicationSource = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
        // the app's MMKV start-up task does this at launch
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    // No file opens this page (no route or row names it): it is shown as its base shows it, by show2
    private fun open(): SettingsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = SettingsFragment.newInstance()
        fragment.show2(activity.supportFragmentManager, "settings").subscribe()
        idle()
        return fragment
    }

    private fun idle() {
        // the rows load their texts on the IO dispatcher and come back to the main thread
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun rowsShowNumberedAndTheSwitchKeepsItsValueOnANewScreen() {
        val first = open()
        val list = first.getRecyclerView()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(3, first.adapter.itemCount)
        val labels = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_label)!!.text.toString() }
        // each row is numbered by its place in the list (its title and separator are hidden strings, "")
        assertEquals(listOf("1:", "2:", "3:"), labels)

        val switch = first.b.switchView
        assertFalse(switch.isChecked)
        switch.performClick()

        val again: FragmentSettingsBinding = open().b
        assertTrue(again.switchView.isChecked)
        again.switchView.performClick()
        assertFalse(open().b.switchView.isChecked)
        idle()
    }

    @Test
    fun pageIsSizedAsItsBaseSaysSoTheListGetsItsHeight() {
        val window = open().dialog!!.window!!
        val screenHeight = RuntimeEnvironment.getApplication().resources.displayMetrics.heightPixels
        // ItemListFragment2's fixedHeight (85 % of the screen) replaces the dialog base's WRAP_CONTENT
        assertEquals((screenHeight * 0.85f).toInt(), window.attributes.height)
    }
}
