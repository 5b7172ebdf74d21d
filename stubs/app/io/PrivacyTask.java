// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is its report of a privacy-state change to its server: nothing is sent here.
package app.io;

import android.content.Context;

import org.json.JSONObject;

public class PrivacyTask implements Runnable {
    public PrivacyTask(boolean withPendingSync, Context context, long updateTime, JSONObject state) {
    }

    @Override
    public void run() {
    }
}
