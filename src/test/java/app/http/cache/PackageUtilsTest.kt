package app.http.cache

import android.app.Application
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The installed-package look-ups of PackageUtils, as the app info (BaseAppInfo) reads its version through them. */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PackageUtilsTest {

    @Test
    fun aPackageThatDeclaresNoVersionNameGivesAnEmptyVersion() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.noversion" })

        assertEquals("", PackageUtils.getVersionNameForPackage(app, "com.example.noversion"))
    }
}
