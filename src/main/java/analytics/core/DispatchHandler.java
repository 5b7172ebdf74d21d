package analytics.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import analytics.core.util.tools.SessionIdStore;

/**
 * The lifecycle tracker's handler on its own thread: message 1001 (a new session has started) keeps the new session id.
 */
final class DispatchHandler extends Handler {

    private final ActivityLifecycleTracker tracker;

    DispatchHandler(ActivityLifecycleTracker tracker, Looper looper) {
        super(looper);
        this.tracker = tracker;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001 && tracker.enabled) {
            SessionIdStore.load();
        }
    }
}
