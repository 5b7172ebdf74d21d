package analytics.core;

import java.util.TimerTask;

/**
 * The exit countdown that ActivityLifecycleTracker starts when its last activity stops: one tick a second; when the
 * monitor's seconds run out the app has left, so the next resume starts a new session (lastPauseTime 0).
 */
final class AdImageHandler extends TimerTask {

    private final ActivityLifecycleTracker.SessionExitMonitor monitor;

    AdImageHandler(ActivityLifecycleTracker.SessionExitMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (--monitor.timeoutSeconds > 0) return;
        monitor.timer.cancel();
        ActivityLifecycleTracker owner = monitor.owner;
        if (owner != null) {
            owner.foreground = false;
            owner.lastPauseTime = 0;
        }
    }
}
