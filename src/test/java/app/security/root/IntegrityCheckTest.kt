package app.security.root

import android.app.Application
import android.content.pm.ApplicationInfo
import app.base.ui2.AppHolder
import app.di2.ApplicationSource
import app.reflect2.ReflectionHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The integrity check that the ad loader's delayed flag job asks (RootChecker.checkSecureFlag over
 * DeviceCheck.checkAndReport) answers from Robolectric's device: a build that is not debuggable passes while the
 * SDK's start is not done; a debuggable build is reported and fails it.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrityCheckTest {

    /** What App's start sets: the application that AppHolder hands out (it keeps the first one it is given). */
    @Before
    fun holdApplication() {
        AppHolder.setSource(object : ApplicationSource {
            override fun getApplication(): Application = RuntimeEnvironment.getApplication()
            override fun provideGson() = Gson()
            override fun getGson() = Gson()
            override fun getProvider() = this
            override fun getText3(id: Int): CharSequence = getApplication().getText(id)
        })
    }

    @Test
    fun aPlainDevicePassesAndADebuggableBuildFails() {
        val info = AppHolder.getApplication().applicationInfo
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertTrue(RootChecker.checkSecureFlag())

        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        assertFalse(RootChecker.checkSecureFlag())
    }

    @Test
    fun theReflectionHelperCallsAMethodThatTakesAnInt() {
        assertEquals("ff", ReflectionHelper.setTargetClass(Integer::class.java).call<String>(null, "toHexString", arrayOf(255)))
    }
}
