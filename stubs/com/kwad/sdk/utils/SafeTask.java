// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A task whose failure is logged, never thrown to the thread that runs it.
package com.kwad.sdk.utils;

import android.util.Log;

public abstract class SafeTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable t) {
            Log.w("SafeTask", t);
        }
    }
}
