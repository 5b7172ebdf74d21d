package app.font.binding.mapper

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layout.FontPreviewBindingImpl
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings list (R.layout.nf5): the screen binds its layout through FontBinderMapper and hands its row
 * list to FontItemAdapter; the screen builds that list empty, so no row shows (README, "Settings").
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class SettingsListTest {

    @Test
    fun theSettingsListOpensWithTheRowsItBuilds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FontListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertTrue(fragment.binding is FontPreviewBindingImpl)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.nnz)!!
        assertSame(fragment.fontStyle, list.adapter)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
