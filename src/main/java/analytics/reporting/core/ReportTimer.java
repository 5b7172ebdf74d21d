/*
 * Runs a repeating background job on one java.util.Timer held by a singleton. Each run calls
 * ConfigCache.restoreEvents, then EventStore.flushEvents, then EventStore.uploadSessions, in that
 * order.
 */
package analytics.reporting.core;

import com.nativedecode.NativeDecoder;

import java.util.Timer;
import java.util.TimerTask;

import app.analytics.util.AppLogger;
import app.database.EventStore;
import app.network.ConfigCache;

public class ReportTimer {
    private static ReportTimer instance = null;
    private Timer timer;
    private ReportTimer() {
        if (timer == null) {
            timer = new Timer();
        }
    }

    public static ReportTimer getInstance() {
        if (instance == null) {
            instance = new ReportTimer();
        }
        return instance;
    }
    /**
     * Start timer
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // The interval is read once here, in seconds, and used as both delay and period in ms; 30
        // gives 30000. Zero or negative throws, since Timer needs a positive period.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{},201), NativeDecoder.decodeToString(new byte[]{},15));
                ConfigCache.getInstance().restoreEvents();
                EventStore.getInstance().flushEvents();
                EventStore.getInstance().uploadSessions();
            }
        }, ConfigCache.getInstance().getIntervalSetting() * 1000, ConfigCache.getInstance().getIntervalSetting() * 1000);
    }


    /**
     * Stop timer
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling is needed because a cancelled Timer rejects new tasks; startTimer then
            // creates a fresh one.
            timer = null;
        }
    }
}
