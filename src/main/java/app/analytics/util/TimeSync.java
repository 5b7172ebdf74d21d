package app.analytics.util;

import android.os.SystemClock;

import thread.task.TaskExecutor;

import com.nativedecode.NativeDecoder;

import java.util.Date;

public class TimeSync {

    public static String TAG = "DNTimeUtils";


    private static TimeSync instance;


    private long baseElapsed;
    private long baseWall;

    private String[] hosts = new String[]{};
    public boolean synced = false;


    public static TimeSync getInstance() {
        if (instance == null) {
            instance = new TimeSync();
        }
        return instance;
    }

    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public void syncTime() {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {

                NtpClient ntpClient = new NtpClient();
                // Uses the first server that answers
                for (String server : hosts) {
                    if (!ntpClient.syncWithServer(server, 30000)) {
                        continue;
                    }
                    long timeSecond = (ntpClient.getNtpTime() + SystemClock.elapsedRealtime() - ntpClient.getLastSyncElapsedTime()) / 1000L;
                    AppLogger.logDebug(TAG, NativeDecoder.decodeToString(new byte[]{}, 55) + timeSecond);

                    baseElapsed = SystemClock.elapsedRealtime();
                    baseWall = System.currentTimeMillis() + ntpClient.getClockOffset();
                    synced = true;

                    return;
                }

            }
        });
    }

    public Date getCurrentTime() {
        long currentTime = SystemClock.elapsedRealtime();
        return baseElapsed == 0
                ? new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime() + currentTime)
                : new Date(currentTime - baseElapsed + baseWall);
    }
}
