/*
 * Holds one shared scheduler that arms an exact alarm a given number of seconds from now.
 * getInstance keeps the context of its first caller; alarmManager and pendingIntent are public
 * fields that must be assigned before scheduleAlarm, whose exceptions are only logged.
 */
package widget.stats;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import app.analytics.util.AppLogger;

/**
 * 桌面小部件定时任务调度器（单例模式）。
 * 基于 AlarmManager 设置精确闹钟。
 */
public class WidgetAlarmScheduler {

    public static WidgetAlarmScheduler instance;
    public Context context;
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;

    /**
     * 构造方法（建议通过 getInstance 获取单例对象）。
     *
     * @param context 应用上下文
     */
    public WidgetAlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * 获取单例实例（双重检查锁定）。
     *
     * @param context 应用上下文
     * @return WidgetAlarmScheduler 单例对象
     */
    public static WidgetAlarmScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (WidgetAlarmScheduler.class) {
                if (instance == null) {
                    instance = new WidgetAlarmScheduler(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置精确闹钟。
     *
     * @param seconds 延迟时间（秒）
     */
    @SuppressLint("NewApi")
    public void scheduleAlarm(int seconds) {
        try {
            // Type 0 is RTC_WAKEUP, matching the wall-clock base: seconds 60 fires 60000 ms after
            // now; seconds * 1000 is int arithmetic, exact up to 2147483 seconds.
            alarmManager.setExact(
                    0,
                    System.currentTimeMillis() + seconds * 1000,
                    pendingIntent
            );
        } catch (Exception e) {
            AppLogger.debugTrace("WidgetManager", e.getLocalizedMessage());
        }
    }
}
