package app.weather.cards

import androidx.fragment.app.FragmentActivity
import app.binding.layouts2.FontListFragment
import app.city.service.CityService
import app.font.core.AppHolder
import app.location.client.LocationClient
import app.storage.MmkvPrefs
import com.tencent.mmkv.MMKV
import com.yzs.phonefont.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The city service (CityService, the CityServiceApi of the router) and the location client whose consent it gives. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class CityServiceTest {

    @Test
    fun theEmptySavedCityListOpensTheCitySearchByItsHiddenName() {
        AppHolder.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val list = FontListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()

        list.requireView().findViewById<android.view.View>(R.id.urb)!!.performClick()

        // CityService names the search screen by a hidden class name (""), which no activity answers.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("", started.component!!.className)
        controller.destroy()
    }

    @Test
    fun aLocationClientNeedsThePrivacyShownAndAgreed() {
        val app = RuntimeEnvironment.getApplication()
        LocationClient.setPrivacyShown(app, true, false)
        LocationClient.setPrivacyAgreed(app, true)
        assertThrows(Exception::class.java) { LocationClient(app) }

        LocationClient.setPrivacyShown(app, true, true)
        LocationClient.setPrivacyAgreed(app, false)
        assertThrows(Exception::class.java) { LocationClient(app) }

        LocationClient.setPrivacyAgreed(app, true)
        assertNotNull(LocationClient(app).locationManager)
    }

    @Test
    fun theCityServiceGivesLocationConsentOnlyAfterThePolicyIsAgreed() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.app = app
        MMKV.initialize(app)
        MmkvPrefs.getInstance().setLongD(0L)
        CityService()
        assertThrows(Exception::class.java) { LocationClient(app) }

        MmkvPrefs.getInstance().setLongD(System.currentTimeMillis())
        CityService()
        assertNotNull(LocationClient(app).locationManager)
        MmkvPrefs.getInstance().setLongD(0L)
    }
}
