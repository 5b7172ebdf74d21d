package app.city

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.database.dao.CityCache
import app.font.core.AppHolder
import app.items.viewmodel.SearchViewModel
import app.live.observer.ProfileStore
import app.weather.location.Location2
import com.abb.selectcity02.ui.FindActivity
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The city search screen loads the city_all table of the preloaded Room database (R.raw.hct, through CityCache's
 * CityDatabase) once, matches what is typed against the cities' names, and a picked city becomes the current profile.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class CitySearchTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun search(viewModel: SearchViewModel, text: String): List<String> {
        viewModel.filteredItems.value = null
        viewModel.searchItems(text)
        waitFor { viewModel.filteredItems.value != null }
        return viewModel.filteredItems.value!!.map { it.cityName }
    }

    @After
    fun tearDown() {
        // The picked city was stored under its hidden key (""): storage goes back to holding no city.
        ProfileStore.currentProfile = null
        if (MMKV.getRootDir() != null) ProfileStore.profileLazy.value.putString("", "")
    }

    @Test
    fun typingANameFindsTheCityAndAPickSavesItAsTheProfile() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        // App's MMKV init task is not run with a plain Application.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FindActivity::class.java).setup().get()
        val viewModel = activity.viewModel as SearchViewModel
        waitFor { CityCache.loading.get() }
        assertEquals(6, CityCache.cities.size)

        activity.findViewById<EditText>(R.id.city_find_input)!!.setText("hangz")
        waitFor { viewModel.filteredItems.value != null }
        val list = activity.findViewById<RecyclerView>(R.id.city_find_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Location2("杭州", "浙江", latitude = 30.28, longitude = 120.15), ProfileStore.getCurrentProfile())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun namesMatchWhateverTheirCaseAndWhatIsTypedIsTextNotAPattern() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        val viewModel = SearchViewModel()
        viewModel.loadItems()
        waitFor { CityCache.loading.get() }

        assertEquals(listOf("杭州"), search(viewModel, "HangZ"))
        assertEquals(listOf("广州", "杭州"), search(viewModel, "zhou"))
        assertEquals(emptyList<String>(), search(viewModel, "h.ng"))
    }
}
