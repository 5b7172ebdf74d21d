// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is its pending sync of the privacy state with its server: nothing is sent here.
package app.io;

import android.content.Context;

public class PrivacyWorker implements Runnable {
    public PrivacyWorker(Context context) {
    }

    @Override
    public void run() {
    }
}
