// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Runs a task on the main thread: now when called there (runOnUiThread), else posted; or after a delay.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postOnUiThread(task);
        }
    }

    public static void postOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void runOnUiThreadDelay(Runnable task, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }
}
