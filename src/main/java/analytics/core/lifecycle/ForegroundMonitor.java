package analytics.core.lifecycle;

import analytics.core.transport.upload.UploadScheduler;

/**
 * Hears that the app came to the foreground (ActivityLifecycleTracker): uploading is turned on again.
 */
public final class ForegroundMonitor {

    public static final class SingletonHolder {
        public static final ForegroundMonitor instance = new ForegroundMonitor();
    }

    private ForegroundMonitor() {}

    public void onForeground() {
        UploadScheduler.shared.scheduler.setActive(true);
    }
}
