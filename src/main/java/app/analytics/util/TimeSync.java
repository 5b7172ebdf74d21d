package app.analytics.util;

import android.os.SystemClock;

import java.util.Date;

/**
 * The reporting core's clock: the server's time once the app's server time sync (app.sync.config.TimeSync) has one,
 * else the device's; synced says which.
 */
public class TimeSync {
    private static final TimeSync instance = new TimeSync();
    public boolean synced = false;
    private long offset = 0L;

    public static TimeSync getInstance() {
        return instance;
    }

    public Date getCurrentTime() {
        return new Date(System.currentTimeMillis() + offset);
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** Takes the server's time from the app's sync when it has one (0 until then). */
    public void syncTime() {
        long server = app.sync.config.TimeSync.getInstance().currentElapsedMillis();
        if (server > 0) {
            offset = server - System.currentTimeMillis();
            synced = true;
        }
    }
}
