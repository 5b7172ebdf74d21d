/*
 * Runs on the handler it is posted to and hands a prepared JSON payload to the page by loading a
 * javascript: URL that calls window.chargingEvents.
 */
package app.binding.battery;

import app.log2.Log2;

public class ChargeEventRunnable implements Runnable {
    public final BatteryJsBridge.ChargeListenerImpl bridge;
    public final String payload;

    public ChargeEventRunnable(BatteryJsBridge.ChargeListenerImpl bridge, String payload) {
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public void run() {
        Log2.d("ChargerUtils","onChargerChanged: " + payload);
        // The payload is inserted unquoted, so it is read as a JavaScript object literal.
        bridge.outer.webView.loadUrl("javascript:window.chargingEvents(" + payload + ")");
    }
}
