/*
 * Tracks the app's activities to decide when a new analytics session begins. Each started
 * activity's hash code goes into startedActivityIds. onActivityPaused stamps lastPauseTime.
 * onActivityResumed starts a new session when lastPauseTime is 0, or when at least 30 seconds have
 * passed since the last pause and a SessionExitMonitor exists. Starting a session sets a fresh
 * session id, tracks an application-start event, flushes and posts message 1001 to the background
 * handler. When the last recorded activity stops, outside a configuration change,
 * onActivityStopped creates a SessionExitMonitor whose timer runs a task every second, and the
 * next resume cancels that timer.
 */
package analytics.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.core.event.AnalyticsEvent;
import analytics.core.event.EventType;
import analytics.core.lifecycle.ForegroundMonitor;
import analytics.core.logging.ErrorLogger;
import analytics.core.logging.ErrorReporter;
import analytics.core.util.ObjectChecks;
import analytics.core.SessionConfig;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public int activityCount = 0;

    /**
     * 最近一次Activity暂停时间
     */
    public long lastPauseTime = -1L;

    public boolean foreground = true;

    public boolean enabled = true;

    /**
     * 已启动的Activity集合 - 记录已启动Activity的hashCode
     */
    public final Set<Integer> startedActivityIds = new HashSet<Integer>();

    /**
     * 弱引用自身 - 用于在回调中安全地引用当前追踪器实例
     */
    public WeakReference<ActivityLifecycleTracker> selfRef =
            new WeakReference<ActivityLifecycleTracker>(this);

    /**
     * 消息处理器 - 运行在后台线程
     */
    public Handler handler;

    /**
     * 会话退出检测器
     */
    public SessionExitMonitor sessionExitMonitor;

    public AnalyticsEvent sessionEvent;

    /**
     * 构造函数 - 初始化Activity生命周期追踪器
     * 创建后台线程和消息处理器
     */
    public ActivityLifecycleTracker()
    {
        // Thread creation is inside the try, so a failure leaves handler null and sendMessage then
        // posts nothing.
        try {
            // 创建后台线程
            HandlerThread handlerThread = new HandlerThread("SE_APPEND_DATA_THREAD ");
            // The thread is started first because HandlerThread.getLooper returns null for a
            // thread that is not alive.
            handlerThread.start();

            // 基于后台线程的Looper创建消息处理器
            handler = new DispatchHandler(this, handlerThread.getLooper());
        } catch (Exception exp) {
            // The error goes to the SDK core's error reporter, which is cast to ErrorLogger to
            // reach log.
            SdkCore instance = SdkCore.SingletonHolder.instance;
            ErrorReporter reporter = instance.getErrorReporter();
            ((ErrorLogger) reporter).log(exp);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        if (ObjectChecks.isNull(activity)) return;

        // Entries are Integer hash codes rather than references, so a repeated start of the same
        // instance adds nothing and the set holds no activity objects.
        if (!containsActivity(activity)) {
            if (ObjectChecks.isNonNull(startedActivityIds)) {
                int hash = activity.hashCode();
                startedActivityIds.add(hash);
            }
        }

        // The foreground monitor is notified on every start, including starts of activities
        // already recorded.
        ForegroundMonitor.SingletonHolder.instance.onForeground();
    }

    /**
     * Returns false when either the set or the activity is null, so callers need no null checks of
     * their own.
     */
    public boolean containsActivity(Activity activity) {
        boolean hasIds = ObjectChecks.isNonNull(startedActivityIds);
        boolean hasActivity = ObjectChecks.isNonNull(activity);
        boolean contains = false;
        if (hasIds) {
            if (hasActivity) {
                int hash = activity.hashCode();
                contains = startedActivityIds.contains(hash);
            }
        }

        return contains;
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        if (ObjectChecks.isNull(activity)) return;

        // Cancelling the monitor's timer stops the per-second task scheduled in onActivityStopped;
        // the monitor object itself stays assigned, so the check below still sees it.
        boolean hasMonitor = ObjectChecks.isNonNull(sessionExitMonitor);
        if (hasMonitor) {
            Timer ref = sessionExitMonitor.timer;
            boolean hasTimer = ObjectChecks.isNonNull(ref);
            if (hasTimer) {
                Timer timer = sessionExitMonitor.timer;
                timer.cancel();
            }
        }

        // 获取当前时间，用于判断会话是否需要重新开始
        long time = SystemClock.elapsedRealtime();

        // 会话判断逻辑: 
        // 1. 最近一次暂停时间为0
        // 2. 或者距最近一次暂停已超过30秒，且会话退出监视器存在
        long value = time - lastPauseTime;
        boolean needsSession = lastPauseTime == 0;
        if (!needsSession) {
            // Example: paused at 100000 ms and resumed at 135000 ms gives 35000 ≥ 30000, which
            // starts a session if a monitor exists; resumed at 120000 ms gives 20000, so none
            // starts. With the initial -1, the first resume starts no session here because no
            // monitor exists yet.
            boolean isInterval = value >= 30000L;
            if (isInterval) {
                 if (ObjectChecks.isNonNull(sessionExitMonitor)) {
                     needsSession = true;
                 }
            }
        }

        if (needsSession) {
            SdkCore instance = SdkCore.SingletonHolder.instance;
            UUID random = UUID.randomUUID();
            String uuid = random.toString();
            // A random UUID with its four hyphens removed leaves 32 hex characters.
            String replaced = uuid.replace("-", "");
            instance.sessionId = replaced;

            EventTracker tracker = EventTracker.SingletonHolder.instance;
            EventType type = EventType.TRACK_EVENT_TYPE_APPLICATION_START;
            AnalyticsEvent event = new AnalyticsEvent(type, "", null, null, null);
            // track posts the event to the dispatcher; flush only deactivates the upload scheduler
            // when the network is available.
            tracker.track(event);
            tracker.flush();

            // A delay of 0 takes the immediate-send branch of sendMessage.
            sendMessage(1001, 0L);
        }

        if (ObjectChecks.isNonNull(null)) {
            throw null;
        }

        // 在单独的线程中通知前台状态
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The task runs on a new single-thread executor and reads EventTracker.enabled when it
        // runs, not when it was submitted; shutdown lets the submitted task finish before the
        // thread ends.
        Runnable notifyForeground = new Runnable() {
                @Override
                public void run() {
                    if (ObjectChecks.isNull(activity)) return;
                    EventTracker instance = EventTracker.SingletonHolder.instance;
                    boolean enabled = instance.enabled;
                    if (enabled) {
                        ForegroundMonitor.SingletonHolder.instance.onForeground();
                    }
                }
            };
        executor.submit(notifyForeground );
        executor.shutdown();

    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    /**
     * elapsedRealtime keeps counting during deep sleep, so time the device spends asleep counts
     * toward the 30-second gap.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // 记录Activity暂停的时间，用于后续判断会话是否需要重新开始
        lastPauseTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        SessionConfig instance = SessionConfig.SingletonHolder.instance;
        long time = SystemClock.elapsedRealtime();
        // The exit time is written on every stop, even for a null activity, before the checks
        // below.
        if (ObjectChecks.isNotEmpty("exit_app_time") && ObjectChecks.isNonNull(instance.storage)) {
            try {
                instance.storage.putLong("exit_app_time", time);
            } catch (Exception exp) {
                ErrorReporter reporter = SdkCore.SingletonHolder.instance.getErrorReporter();
                ((ErrorLogger) reporter).log(exp);
            }
        }

        if (ObjectChecks.isNull(activity)) return;
        if (ObjectChecks.isNonNull(null)) {
            throw null;
        }

        // Only activities recorded by onActivityStarted affect the session logic.
        if (containsActivity(activity)) {
            if (ObjectChecks.isNonNull(startedActivityIds)) {
                int hash = activity.hashCode();
                startedActivityIds.remove(Integer.valueOf(hash));
            }

            // The flow continues only when the set is now empty: after A and B start and A stops,
            // the size is 1 and the method returns.
            boolean isEmpty = ObjectChecks.isNonNull(startedActivityIds);
            boolean array = false;
            if (isEmpty) {
                int size = startedActivityIds.size();
                array = size <= 0;
            }
            if (!array) {
                return;
            }

            // A stop caused by a configuration change, such as rotation, is followed by
            // recreation, so it does not arm the exit monitor.
            boolean isConfig = activity.isChangingConfigurations();
            if (isConfig) {
                return;
            }

            // The new monitor replaces any earlier one and gets the tracker only through the weak
            // self reference.
            SessionExitMonitor monitor = new SessionExitMonitor(selfRef);
            sessionExitMonitor = monitor;

            Timer timer = monitor.timer;
            boolean isTimer = ObjectChecks.isNull(timer);
            if (!isTimer) {
                AdImageHandler adImageHandler = new AdImageHandler(monitor);
                // AdImageHandler runs immediately and then every 1000 ms on the monitor's timer
                // thread until onActivityResumed cancels the timer.
                timer.schedule(adImageHandler, 0L, 1000L);
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * 向handler发送消息
     * @param what 消息类型
     * @param timeMs 延迟时间（毫秒）
     */
    public final void sendMessage(int what, long timeMs) {
        // A null handler means the constructor failed to create the thread, so the message is
        // dropped.
        if (ObjectChecks.isNull(handler)) {
            return;
        }

        Message msg = handler.obtainMessage();
        msg.what = what;

        // Zero or negative delays are sent at once; only a positive delay uses sendMessageDelayed.
        if (timeMs > 0) {
            handler.sendMessageDelayed(msg, timeMs);
        } else {
            handler.sendMessage(msg);
        }
    }

    /**
     * 会话退出监视器
     */
    public static class SessionExitMonitor {
        /**
         * Constructing a java.util.Timer starts its own thread, so each monitor brings a new timer
         * thread.
         */
        public final Timer timer = new Timer();
        public int timeoutSeconds = 30;
        public ActivityLifecycleTracker owner;

        public SessionExitMonitor(WeakReference<ActivityLifecycleTracker> ref) {
            boolean hasRef = ObjectChecks.isNonNull(ref);
            if (hasRef) {
                try {
                    // owner becomes a strong reference taken from the weak one; it stays null when
                    // the reference is null or was cleared, and any exception is ignored.
                    owner = ref.get();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
