/*
 * A repeating TimerTask that schedules itself in its constructor at the configured interval in
 * seconds, or every 30 seconds by default. Each run returns at once if the SDK is stopped.
 * Otherwise it deactivates the upload scheduler when the app is in the background or no context
 * exists.
 */
package analytics.core;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import analytics.core.model.SdkConfig;
import analytics.core.transport.upload.UploadScheduler;
import analytics.core.util.ObjectChecks;
import analytics.core.util.tools.BackgroundChecker;

/**
 * 定期检查任务
 * 继承自 Timer 任务
 * 每隔指定间隔检查前后台状态
 */
public class PeriodicCheckTask extends TimerTask {

    /**
     * 基础构造函数
     * @param timer 外部传入的 Timer 实例
     */
    public PeriodicCheckTask(Timer timer) {
        // 从配置中获取检查间隔
        SdkConfig config = SdkCore.SingletonHolder.instance.getSdkConfig();
        if (ObjectChecks.isNonNull(config)) {
            int sec = config.intervalSeconds;
            // 如果间隔无效，使用默认值
            interval = sec <= 0 ? 30000 : sec * 1000;
        }

        // 调度该任务，按间隔重复执行
        if (ObjectChecks.isNonNull(timer)) {
            // The field initializer runs before this constructor body, so a null config keeps
            // 30000. The first run comes one interval after scheduling, not immediately.
            timer.schedule(this, interval, interval);
        }
    }

    public int interval = 30000;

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

        // 如果在后台，禁用上传调度器
        if (isBg) {
            UploadScheduler.shared.scheduler.setActive(false);
        }
    }
}
