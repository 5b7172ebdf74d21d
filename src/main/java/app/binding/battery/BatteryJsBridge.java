/*
 * Exposes battery, system bar and key-value storage methods to page JavaScript through
 * @JavascriptInterface. getDeviceChargingState returns a one-off battery snapshot as JSON. init
 * registers a ChargeReceiver whose listener reaches back to this bridge, so later battery
 * broadcasts are built into the same JSON shape and pushed to the page through mainHandler.
 * getDataToLocal and setDataToLocal share the private preferences file "data".
 */
package app.binding.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.log2.Log2;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class BatteryJsBridge {
    public Context context;

    public WebView webView;
    public String systemBarInfo;
    /**
     * ChargeReceiver posts through this handler so that the webView call in ChargeEventRunnable
     * runs on the main looper.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    private ChargeReceiver chargeReceiver;

    public BatteryJsBridge(WebView webview, Context context,String systemBarInfo) {
        this.webView = webview;
        this.context = context;
        this.systemBarInfo = systemBarInfo;
    }

    @JavascriptInterface
    public String getDeviceChargingState() {
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without subscribing. A null intent leaves status, scale and level at -1.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
        int batteryPct = -1;
        int scale = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // The percentage uses float division and then truncates: level 45 with scale 100 gives 45.
        // With both values at -1 it gives 100.
        int level = intent != null ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        // A full battery also counts as charging.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        // Calculate the battery percentage
        //获得当前电量
        batteryPct = (int)((level / (float)scale) * 100F);
        Log2.d("MainActivity",""+batteryPct);
        Log2.d("MainActivity",""+scale);
        Log2.d("MainActivity",""+level);
        return buildChargingJson(isCharging, batteryPct);

    }

    @JavascriptInterface
    public void init() {

        Log2.d("test","init: ");
        // Unregisters any earlier receiver so that repeated init calls do not leave several
        // receivers registered.
        if (chargeReceiver != null) context.unregisterReceiver(chargeReceiver);
        // The listener is an anonymous ChargeListenerImpl, which carries the outer reference the
        // receiver needs.
        chargeReceiver = new ChargeReceiver(new ChargeListenerImpl() {});
        context.registerReceiver(chargeReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @JavascriptInterface
    public String getSystemBarInfo(){
        return systemBarInfo;
    }

    /**
     * Produces {"event":"setElectricInfo","data":{"electricQuantity":pct,"chargingStatus":bool}}
     * and rethrows a JSONException unchecked.
     */
    public String buildChargingJson(boolean isCharging, int batteryPct){
        // Create the JSONObject to hold the data
        JSONObject obj = new JSONObject();
        try {
            // Add the event name and the data to the JSONObject
            obj.put("event", "setElectricInfo");
            JSONObject data = new JSONObject();
            data.put("electricQuantity", batteryPct);
            data.put("chargingStatus", isCharging);
            obj.put("data", data);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return obj.toString();
    }

    @JavascriptInterface
    public String getDataToLocal(String key, String defaultVal){
        Log2.d("test","getDataToLocal: " + key);
        SharedPreferences  sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        Log2.d("test","getDataToLocal: " + sp.getString(key,defaultVal));
        return sp.getString(key,defaultVal);
    }

    @JavascriptInterface
    public void setDataToLocal(String key,String data){
        SharedPreferences  sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // getDataToLocal sees the new value.
        sp.edit().putString(key,data).apply();
    }

    /**
     * Declares no methods. ChargeReceiver casts it to ChargeListenerImpl to reach the bridge, so
     * any listener passed to the receiver must be that type.
     */
    public interface ChargeListener {
    }

    class ChargeListenerImpl implements ChargeListener {
        // Lets the receiver and the runnable reach the bridge
        final BatteryJsBridge outer = BatteryJsBridge.this;
    }
}
