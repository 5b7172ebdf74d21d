package com.device.info

import android.app.Application
import android.os.Build
import android.provider.Settings
import app.device.info.DeviceInfo as BrandInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Device info and ids answer from Robolectric's device: its android id, brand and SDK level; an id made once is
 * kept in the app's preferences.
 */
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceInfoTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun idsAndFactsComeFromTheDevice() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e22b04d17")
        DeviceInfo.init(app)

        assertEquals("5f3c9a1e22b04d17", DeviceInfo.getBestId())
        assertEquals(Build.BRAND, BrandInfo.forDevice().brand)
        assertEquals(Build.VERSION.SDK_INT.toString(), DeviceInfo.getSdkVersion())
        val unique = DeviceInfo.getUniqueId()
        assertNotEquals("", unique)
        assertEquals(unique, app.getSharedPreferences("device_info", 0).getString("unique_id", null))
    }
}
