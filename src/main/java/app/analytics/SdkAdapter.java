/*
 * Abstract contract for an analytics SDK binding. Subclasses supply initialization, event logging
 * in three overloads, activity lifecycle callbacks and two payment-reporting overloads.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class SdkAdapter {

    public abstract boolean init(Context context);


    public abstract void event(Context context, String eventId);

    public abstract void event(Context context, String eventId, String label);

    public abstract void event(Context context, String ev, HashMap<String, String> map);

    /**
     * The only non-abstract method does nothing by default, so subclasses override it only if they
     * track events with values.
     */
    public void trackEvent(Context context, String eventId, HashMap<String, String> trackValues) {

    }

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void pay(double cash, double source, int type);

    public abstract void pay(double cash, String source, int type, double amount, int factor);


    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    public abstract void onCreate(Activity activity);


    public abstract void onDestroy(Activity activity);

}
