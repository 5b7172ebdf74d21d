package app.sync.worker;

import java.util.concurrent.TimeUnit;

import app.crypto.aes.AppContext;
import app.widget.settings.helper.WidgetHelper;
import app.work.sync.TaskWorker;

public final class AppUpdateScheduler {
    public static final AppUpdateScheduler INSTANCE = new AppUpdateScheduler();

    private AppUpdateScheduler() {
    }

    public static void scheduleUpdate$default(AppUpdateScheduler aiUpdateScheduler, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        aiUpdateScheduler.scheduleUpdate(j);
    }

    public static void scheduleCheck$default(AppUpdateScheduler aiUpdateScheduler, long j, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        aiUpdateScheduler.scheduleCheck(j);
    }

    public final void cancelUpdate() {
        TaskWorker.JobScheduler2.cancelJob(StartupTask.class);
    }

    public final void scheduleUpdate(long j) {
        TaskWorker.JobScheduler2.scheduleJob(SyncTask.class, TimeUnit.SECONDS.toMillis(j));
    }

    public final void checkAndUpdate() {
        WidgetHelper iWidgetHelper = WidgetHelper.instance;
        if (iWidgetHelper.hasPlacedWidgets(AppContext.INSTANCE.getContext())) {
            iWidgetHelper.update();
            rescheduleUpdate();
        }
    }

    public final void cancelAll() {
        cancelCheck();
        cancelUpdate();
    }

    public final void rescheduleUpdate() {
        scheduleUpdate(5L);
        scheduleCheck$default(this, 0L, 1, null);
    }

    public final void scheduleCheck(long j) {
        TaskWorker.JobScheduler2.scheduleJob(StartupTask.class, TimeUnit.SECONDS.toMillis(j));
    }

    public final void cancelCheck() {
        TaskWorker.JobScheduler2.cancelJob(SyncTask.class);
    }
}
