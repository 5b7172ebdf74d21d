package app.live

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.binding4.GsonHolder
import app.crypto.aes.AppContext
import app.data.model.AdTracker
import app.data.response.RealtimeWrapper
import app.font.core.AppHolder
import app.fonts.main.FontFragment
import app.live.observer.AppRepository
import app.live.observer.ProfileStore
import app.weather.location.Location2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The live observers: a city picked while the weather home is shown is synced (ProfileUpdateHandler, SyncAllCoroutine
 * and its four fetches through RequestBodyFactory). The API host is hidden (""), so each fetch fails and clears what
 * the cards show.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class WeatherSyncTest {

    @After
    fun tearDown() {
        AppRepository.scope = CoroutineScope(Dispatchers.IO)
        AppRepository.messagesLiveData.value = null
        AppRepository.statusLiveData.value = null
        ProfileStore.currentProfile = null
        // The picked city was stored under its hidden key (""): storage goes back to holding no city.
        ProfileStore.profileLazy.value.putString("", "")
    }

    @Test
    fun pickedCityIsSyncedAndAFailedFetchClearsTheCards() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        AppContext.init(app)
        AppHolder.app = app
        // The sync runs where it is launched, so the test sees its end.
        AppRepository.scope = CoroutineScope(Dispatchers.Unconfined)
        val gson = GsonHolder.gsonLazy.value
        AppRepository.messagesLiveData.value = gson.fromJson("{\"primary\":0}", RealtimeWrapper::class.java)
        AppRepository.statusLiveData.value = gson.fromJson("{}", AdTracker::class.java)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, FontFragment()).commitNow()
        val city = Location2("Hangzhou", "Zhejiang", latitude = 30.28, longitude = 120.15)
        ProfileStore.saveProfile(city)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(city, AppRepository.profileLiveData.value)
        assertNull(AppRepository.messagesLiveData.value)
        assertNull(AppRepository.statusLiveData.value)
        controller.destroy()
    }
}
