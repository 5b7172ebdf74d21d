package ad.sdk.base.common.util;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad loader's delayed steps on the main thread. */
public final class MainThread {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
