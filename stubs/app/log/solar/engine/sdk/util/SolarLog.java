// Stand-in for the SolarEngine SDK (attribution and events), not served by the registry: its log.
package app.log.solar.engine.sdk.util;

import android.util.Log;

public class SolarLog {
    public static void infoTagged(String tag, String message) {
        Log.i(tag, message);
    }

    public static void verboseTagged(String tag, String message) {
        Log.v(tag, message);
    }
}
