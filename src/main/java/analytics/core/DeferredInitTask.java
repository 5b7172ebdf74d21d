/*
 * A one-shot TimerTask that schedules itself with zero delay when constructed. When it runs, it
 * returns at once if the SDK is stopped. Otherwise it activates the upload scheduler when the app
 * is in the background or no context exists, waits 500 ms, loads the stored session id, flushes
 * the event tracker and cancels itself.
 */
package analytics.core;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import analytics.core.transport.upload.UploadScheduler;
import analytics.core.util.ObjectChecks;
import analytics.core.util.tools.BackgroundChecker;
import analytics.core.util.tools.SessionIdStore;

/**
 * 延迟初始化任务
 * 继承自 Timer 任务
 * 一次性执行
 */
public class DeferredInitTask extends TimerTask {

    /**
     * 基础构造函数
     * @param timer 外部传入的 Timer 实例
     */
    public DeferredInitTask(Timer timer) {
        // 调度该任务，延迟0毫秒执行
        if (ObjectChecks.isNonNull(timer)) {
            // A null timer leaves the task unscheduled, so run never executes.
            timer.schedule(this, 0);
        }
    }

    @Override
    public void run() {
        SdkCore core = SdkCore.SingletonHolder.instance;

        // 如果 SDK 已停止，不执行后续操作
        if (core.config.stopped) return;

        // 获取上下文
        Context ctx = core.getContext();
        // Without a context, the app is treated as being in the background.
        boolean isBg = true;

        // 检查是否在后台
        if (ObjectChecks.isNonNull(ctx)) {
            isBg = BackgroundChecker.isBackground(ctx);
        }

        // 如果在后台，启用上传调度器
        if (isBg) {
            UploadScheduler.shared.scheduler.setActive(true);
        }

        // 等待500毫秒
        try {
            long time = 500;
            Thread.sleep(time);
            SessionIdStore.load();
            // 刷新事件队列
            EventTracker tracker = EventTracker.SingletonHolder.instance;
            tracker.flush();
            // 取消当前任务
            cancel();
        } catch (InterruptedException e) {
            // Rethrown unchecked, the interruption ends the Timer's thread, which also cancels
            // every other task on that Timer.
            RuntimeException rte = new RuntimeException(e);
            throw rte;
        }
    }
}
