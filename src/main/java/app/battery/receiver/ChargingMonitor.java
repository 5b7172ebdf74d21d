/*
 * Tracks whether the device is charging over USB, from battery status broadcasts. The receiver
 * reads each intent's status and plug type and overwrites the shared charging flag. The private
 * constructor means the one instance comes from the nested holder class.
 */
package app.battery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class ChargingMonitor {
    public boolean charging = false;

    public static class SingletonHolder {
        public static final ChargingMonitor INSTANCE = new ChargingMonitor();
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status extra reads as -1, which matches neither state, so the flag is
            // cleared.
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // Only a USB connection counts as charging here.
                charging = plugged == BatteryManager.BATTERY_PLUGGED_USB;
            } else {
                charging = false;
            }
        }
    };

    private ChargingMonitor() {
    }
}
