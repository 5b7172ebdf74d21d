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

/** The brightness button of the tools tab's magnifier page writes the device's maximum screen brightness. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
// A sandbox of its own (instrumentedPackages differs from the other tests): CameraX's start, which the page begins and
// Robolectric never ends, fails whenever its future is collected, and its listener would then run on the main looper
// of whichever later test the sandbox is running.
@Config(application = android.app.Application::class, instrumentedPackages = ["app.camera.settings.brightness"])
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
