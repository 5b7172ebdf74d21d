/*
 * Turns each battery broadcast into a charging flag and a percentage. It then uses the bridge
 * reached through its listener to build the JSON and posts it to the main thread for delivery to
 * the page.
 */
package app.binding.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class ChargeReceiver extends BroadcastReceiver {

    public final BatteryJsBridge.ChargeListener listener;

    public ChargeReceiver(BatteryJsBridge.ChargeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean charging;
        int level;
        float batteryPct;
        float scale;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // scale is a float, so level / scale is float division: level 45 with scale 100 gives 0.45
        // * 100 = 45.
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // Calculate the battery percentage
        //获得当前电量
        batteryPct = level / scale * 100;

        BatteryJsBridge.ChargeListenerImpl bridge = (BatteryJsBridge.ChargeListenerImpl) listener;
        String resultMsg = bridge.outer.buildChargingJson(charging, (int)batteryPct);
        // Posts instead of calling the WebView here; the runnable then runs on the main looper.
        bridge.outer.mainHandler.post(new ChargeEventRunnable(bridge, resultMsg));
    }
}
