/*
 * Schedules and cancels two background jobs, SyncTask and StartupTask, through
 * TaskWorker.JobScheduler2, converting delays given in seconds into milliseconds. checkAndUpdate
 * refreshes widgets only when at least one is placed, then queues the sync job 5 seconds out and
 * the startup job at once.
 */
package app.sync.worker;

import java.util.concurrent.TimeUnit;

import app.crypto.aes.AppContext;
import app.widget.settings.helper.WidgetHelper;
import app.work.sync.TaskWorker;

public final class AppUpdateScheduler {
    public static final AppUpdateScheduler INSTANCE = new AppUpdateScheduler();

    private AppUpdateScheduler() {
    }

    /**
     * Default-argument bridge: when bit 0 of i is set, the given delay is replaced by 0.
     * rescheduleUpdate passes i=1, so its check is scheduled immediately. obj is ignored.
     */
    public static void scheduleUpdate$default(AppUpdateScheduler scheduler, long delaySeconds, int i, Object obj) {
        if ((i & 1) != 0) {
            delaySeconds = 0;
        }
        scheduler.scheduleUpdate(delaySeconds);
    }

    public static void scheduleCheck$default(AppUpdateScheduler scheduler, long delaySeconds, int i, Object obj) {
        if ((i & 1) != 0) {
            delaySeconds = 0;
        }
        scheduler.scheduleCheck(delaySeconds);
    }

    public final void cancelUpdate() {
        TaskWorker.JobScheduler2.cancelJob(SyncTask.class);
    }

    public final void scheduleUpdate(long delaySeconds) {
        TaskWorker.JobScheduler2.scheduleJob(SyncTask.class, TimeUnit.SECONDS.toMillis(delaySeconds));
    }

    public final void checkAndUpdate() {
        WidgetHelper widgetHelper = WidgetHelper.instance;
        // With no placed widgets nothing is refreshed and no job is requeued, so the update cycle
        // stops here.
        if (widgetHelper.hasPlacedWidgets(AppContext.INSTANCE.getContext())) {
            widgetHelper.update();
            rescheduleUpdate();
        }
    }

    public final void cancelAll() {
        // Both job types are cancelled, so neither the check nor the sync runs afterwards.
        cancelCheck();
        cancelUpdate();
    }

    public final void rescheduleUpdate() {
        // 5 seconds becomes 5000 ms for SyncTask.
        scheduleUpdate(5L);
        scheduleCheck$default(this, 0L, 1, null);
    }

    public final void scheduleCheck(long delaySeconds) {
        TaskWorker.JobScheduler2.scheduleJob(StartupTask.class, TimeUnit.SECONDS.toMillis(delaySeconds));
    }

    public final void cancelCheck() {
        TaskWorker.JobScheduler2.cancelJob(StartupTask.class);
    }
}
