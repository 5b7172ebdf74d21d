/*
 * Static helpers that each put one event's attributes into a map and send it through
 * ServiceLocator.clockProvider.trackEvent, doing nothing when no provider is set. Most attach
 * hasWallper as "1" or "0" from WidgetManager.isWallpaperActive. reportLaunchSuccess alone keeps
 * state: it drops calls within five seconds of the last accepted one and counts certain launch
 * types under widget_show_max.
 */
package widget.stats;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import app.di.ServiceLocator;
import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.widget.WidgetManager;

/**
 * 桌面小部件统计工具类。
 * 负责上报小部件行为、启动、展示等统计信息。
 */
public class WidgetStats {

    /**
     * Time of the last call accepted by reportLaunchSuccess; starting at 0 lets the first call
     * through.
     */
    public static long lastReportTime = 0L;

    /**
     * 上报小部件启动页面成功。
     * @param context 上下文
     * @param act 行为类型
     * @param launchType 启动方式
     * @param showType 展示样式
     * @param startType 启动类型
     */
    public static void reportLaunchSuccess(Context context, String act, String launchType, String showType, String startType) {
        // 限流防重复上报
        if (System.currentTimeMillis() - lastReportTime < 5000L) {
            AppLogger.debugTrace("WidgetManager", "addTWLaunactivitySuccess too fast " + 5000);
            return;
        }
        // With a call accepted at 0 ms, one at 3000 ms is dropped without counting, and one at
        // 5000 ms passes because the check is strictly less than. The time is stored before the
        // provider check, so a call with no provider still starts the window.
        lastReportTime = System.currentTimeMillis();
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            attr.put("actionType", act);
            attr.put("launchType", launchType);
            // startType is left out when null or empty; the other values are stored as passed,
            // null included.
            if (!TextUtils.isEmpty(startType)) {
                attr.put("startType", startType);
            }
            attr.put("showStyle", showType);
            attr.put("hasWallper", WidgetManager.isWallpaperActive(context) ? "1" : "0");
            ServiceLocator.clockProvider.trackEvent(context, "$TW_launch_activity_success", attr);
        }
        // 针对部分类型额外统计
        if (!TextUtils.isEmpty(launchType) && (
                "penddingIntent".equals(launchType) ||
                        "wapper_launch".equals(launchType) ||
                        "direct_launch".equals(launchType) ||
                        "jump_launch".equals(launchType)
        )) {
            // Counted whether or not a provider is set, and only for these four exact launchType
            // strings.
            KeyValueStore.putInt("widget_show_max", KeyValueStore.getInt("widget_show_max", 0) + 1);
        }
    }

    /**
     * 上报中间动画播放完毕。
     */
    public static void reportMidAnimationEnd(Context context, String actionType, String launchType, String showType, String launchValue) {
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            attr.put("actionType", actionType);
            attr.put("launchType", launchType);
            // launchValue goes under the startType key with no empty check.
            attr.put("startType", launchValue);
            attr.put("showStyle", showType);
            attr.put("hasWallper", WidgetManager.isWallpaperActive(context) ? "1" : "0");
            ServiceLocator.clockProvider.trackEvent(context, "$TW_Mid_AnimationEnd", attr);
        }
    }

    /**
     * 上报小部件展示失败。
     */
    public static void reportShowFail(Context context, String act, String launchType, String failName) {
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            // No hasWallper key is sent for show failures.
            attr.put("actionType", act);
            attr.put("launchType", launchType);
            attr.put("failName", failName);
            ServiceLocator.clockProvider.trackEvent(context, "$TW_show_fail", attr);
        }
    }

    /**
     * 上报小部件行为。
     */
    public static void reportBehavior(Context context, String act) {
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            // The widget provider calls this with widgetAdd and widgetRemoved.
            attr.put("actionType", act);
            attr.put("hasWallper", WidgetManager.isWallpaperActive(context) ? "1" : "0");
            ServiceLocator.clockProvider.trackEvent(context, "$TW_Behaivor", attr);
        }
    }
    
    /**
     * 上报小部件触发事件。
     */
    public static void reportWidgetTrigger(Context context, String act, int flag) {
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            attr.put("action_type", act);
            // Keys here are snake_case, and the int flag becomes text, so 7 becomes "7".
            attr.put("flag", flag + "");
            ServiceLocator.clockProvider.trackEvent(context, "sdk_widget_trigger", attr);
        }
    }

    /**
     * 上报添加小部件。
     */
    public static void reportAddWidget(Context context, String act, String widgetId) {
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            attr.put("actionType", act);
            // showStyle is fixed to widget for this event.
            attr.put("showStyle", "widget");
            attr.put("widgetID", widgetId);
            attr.put("hasWallper", WidgetManager.isWallpaperActive(context) ? "1" : "0");
            ServiceLocator.clockProvider.trackEvent(context, "$TW_add_widget", attr);
        }
    }

    /**
     * 上报小部件展示成功。
     */
    public static void reportShowSuccess(Context context, String act, String showType, String launchType) {
        if (ServiceLocator.clockProvider != null) {
            HashMap<String, String> attr = new HashMap<>();
            // The parameter order is act, showType, launchType, unlike reportShowFail, which takes
            // act, launchType.
            attr.put("actionType", act);
            attr.put("showStyle", showType);
            attr.put("launchType", launchType);
            attr.put("hasWallper", WidgetManager.isWallpaperActive(context) ? "1" : "0");
            ServiceLocator.clockProvider.trackEvent(context, "$TW_show_success", attr);
        }
    }
}
