package app.ads.core.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.battery.receiver.ChargingMonitor
import com.qq.e.base.IBase
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ad mediation core as the application's start and the activity callbacks drive it. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = android.app.Application::class)
class AdSdkManagerTest {

    /** An activity of the app's ad hosts (the GDT marker IBase), which AdSdkManager takes as the current one. */
    class AdHostActivity : Activity(), IBase

    private val app: Application = RuntimeEnvironment.getApplication()

    private fun battery(status: Int, plugged: Int) {
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_STATUS, status)
            .putExtra(BatteryManager.EXTRA_PLUGGED, plugged))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun applicationStartHoldsTheApplicationAndRegistersTheChargingMonitor() {
        MMKV.initialize(app) // the application opens MMKV first (BaseApplication)
        val sdk = AdSdkManager.getInstance()
        sdk.applicationAttachBaseContext(app, app)
        sdk.applicationOnCreate(app)
        assertSame(app, sdk.application)
        assertSame(sdk, AdSdkManager.getInstance2())

        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB)
        assertTrue(ChargingMonitor.SingletonHolder.INSTANCE.charging)
        battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC)
        assertFalse(ChargingMonitor.SingletonHolder.INSTANCE.charging)
    }

    @Test
    fun adHostActivityIsCurrentUntilDestroyedThenTheLastActivityServes() {
        val sdk = AdSdkManager.getInstance2()
        sdk.applicationAttachBaseContext(app, app)
        val host = Robolectric.buildActivity(AdHostActivity::class.java).setup()
        sdk.activityOnCreate(host.get())
        sdk.activityOnResume(host.get())
        assertSame(host.get(), sdk.activity)
        assertSame(host.get(), sdk.context)

        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()
        sdk.activityOnResume(plain)
        assertSame(host.get(), sdk.activity)
        assertSame(plain, sdk.lastActivity)

        host.pause().stop().destroy()
        sdk.activityOnDestroy(host.get())
        assertSame(plain, sdk.activity)
        assertSame(app, sdk.context)
    }

    @Test
    fun initCallbacksGetAFailedDataLoadAndStayUntilALoadedOne() {
        val sdk = AdSdkManager.getInstance2()
        val codes = mutableListOf<Int>()
        val states = mutableListOf<Pair<LoadType, ResultType>>()
        sdk.addInitCallback { codes.add(it) }
        sdk.registerListener { type, result -> states.add(type to result) }

        sdk.reportAdStatus(0, 2)
        sdk.reportAdStatus(0, 0)
        sdk.reportAdStatus(0, 0)
        assertEquals(listOf(0, 1), codes)
        assertEquals(listOf(LoadType.REMOTE to ResultType.FAILED, LoadType.REMOTE to ResultType.SUCCESS,
            LoadType.REMOTE to ResultType.SUCCESS), states)
    }
}
