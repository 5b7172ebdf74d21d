package app.city

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import app.binding.layouts2.FontItemClickListener
import app.binding.layouts2.FontListFragment
import app.binding.layouts2.FontStyle
import app.binding.layouts2.RecentFontStore
import app.binding4.GsonHolder
import app.data.response.RealtimeWrapper
import app.font.core.AppHolder
import app.live.observer.AppRepository
import app.live.observer.ProfileStore
import app.weather.location.Location2
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The saved-city list (FontListFragment) adds the city of each realtime response to the stored list and shows it;
 * a tap on a row's button makes that city the current profile (FontItemClickListener); the row's binding stops at a hidden tag.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class SavedCityListTest {

    private val realtime = "{\"primary\":0,\"realtime\":{\"status\":\"ok\",\"temperature\":21.5,\"humidity\":0.62," +
        "\"skycon\":\"CLOUDY\",\"visibility\":12.3,\"pressure\":101000.0}}"

    @Test
    fun aResponseAddsItsCityToTheListAndATapMakesItTheProfile() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = FontListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val wrapper = GsonHolder.gsonLazy.value.fromJson(realtime, RealtimeWrapper::class.java)
        wrapper.info = Location2("Hangzhou", "Zhejiang", latitude = 30.28, longitude = 120.15)
        AppRepository.messagesLiveData.postValue(wrapper)
        // A row's binding is looked up by its root's tag, a hidden name (""): DataBindingUtil.bind finds another
        // mapper's layout for it, and FontItemAdapter's cast of that binding throws (README, "Saved cities").
        assertThrows(ClassCastException::class.java) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(listOf(FontStyle("Hangzhou", 30.28, 120.15, 22, "CLOUDY", 1, 12)), RecentFontStore.recentFonts)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.dwb)!!
        assertEquals(1, list.adapter!!.itemCount)
        // The row's button reaches the listener the fragment gave the adapter.
        val row = LayoutInflater.from(activity).inflate(R.layout.sh8, list, false)
        FontItemClickListener.onItemChildClick(fragment.adapter, row.findViewById<android.view.View>(R.id.gjv)!!, 0)

        assertEquals(Location2("Hangzhou", latitude = 30.28, longitude = 120.15), ProfileStore.getCurrentProfile())
        // The list's observers of the shared store end with the screen.
        controller.destroy()
        // The stores are app-wide (MmkvPreferences' store id is a hidden name, ""): leave them empty for the tests that follow.
        ProfileStore.currentProfile = null
        RecentFontStore.recentFonts.clear()
        MMKV.mmkvWithID("", 2).clearAll()
    }
}
