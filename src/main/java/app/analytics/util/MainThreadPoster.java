/*
 * Runs a Runnable on the main thread: at once and synchronously when already there, otherwise
 * through MainThread2.post2.
 */
package app.analytics.util;

import android.os.Looper;

public class MainThreadPoster {

    public static void post(Runnable runnable) {
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        if (isMainThread) {
            runnable.run();
        } else {
            MainThread2.post2(runnable);
        }
    }
}
