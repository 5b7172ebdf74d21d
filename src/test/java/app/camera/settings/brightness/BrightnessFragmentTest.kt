package app.camera.settings.brightness

import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** J8: the brightness button of the tools tab's magnifier page writes the device's maximum screen brightness. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class BrightnessFragmentTest {

    @Test
    fun brightnessButtonWritesMaxBrightnessOnceAllowed() {
        val app = RuntimeEnvironment.getApplication()
        Shadows.shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 40)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BrightnessFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.brightnessButton.performClick()

        // The maximum's system resource name is hidden (decoded to ""), so the helper's default 255 stands
        assertEquals(255, Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }
}
