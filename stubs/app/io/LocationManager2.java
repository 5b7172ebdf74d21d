// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is its location engine, which the client drives by messages (set option, start, stop, remove a listener,
// destroy); the engine itself is not here: the messages reach its handler and go no further.
package app.io;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.location.client.LocationClientOption;

public class LocationManager2 {
    public LocationClientOption option = new LocationClientOption();
    public Handler handler;
    public boolean destroyed;

    public LocationManager2(Context context, Object intent, Looper looper) {
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void sendMessage(int what, Object obj, long delayMillis) {
        handler.sendMessageDelayed(Message.obtain(handler, what, obj), delayMillis);
    }
}
