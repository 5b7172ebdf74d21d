package app.binding.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The health page's battery bridge answers the charge state and pushes each change to the page. */
@RunWith(RobolectricTestRunner::class)
// The manifest's Application (com.ads.kuaishou.App) stops early in its start (README, Start chain): a plain Application stands for it.
@Config(application = Application::class)
class BatteryJsBridgeTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 200)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    @Test
    fun answersTheChargeStateAndPushesChanges() {
        val webView = WebView(app)
        val bridge = BatteryJsBridge(webView, app, "bar:24")
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(battery(150, BatteryManager.BATTERY_STATUS_FULL))

        val state = JSONObject(bridge.deviceChargingState)
        assertEquals("setElectricInfo", state.getString("event"))
        assertEquals(75, state.getJSONObject("data").getInt("electricQuantity"))
        assertEquals(true, state.getJSONObject("data").getBoolean("chargingStatus"))
        assertEquals("bar:24", bridge.systemBarInfo)

        bridge.init()
        app.sendBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            "javascript:window.chargingEvents({\"event\":\"setElectricInfo\",\"data\":{\"electricQuantity\":20,\"chargingStatus\":false}})",
            shadowOf(webView).lastLoadedUrl
        )
    }

    @Test
    fun aSecondInitKeepsOneReceiver() {
        val bridge = BatteryJsBridge(WebView(app), app, "")
        bridge.init()
        bridge.init()

        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is ChargeReceiver })
    }

    @Test
    fun keepsThePagesValuesAcrossBridges() {
        val first = BatteryJsBridge(WebView(app), app, "")
        assertEquals("none", first.getDataToLocal("steps", "none"))

        first.setDataToLocal("steps", "4200")

        assertEquals("4200", BatteryJsBridge(WebView(app), app, "").getDataToLocal("steps", "none"))
    }
}
