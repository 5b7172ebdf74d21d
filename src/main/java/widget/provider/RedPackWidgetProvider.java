/*
 * Renders a home-screen widget from one shared RemoteViews and makes a tap open an activity of
 * this app, while reporting widget add and remove events. onUpdate builds the shared views once
 * through createRemoteViews, then updateWidgets sets the subclass image, binds the click
 * PendingIntent and pushes the views to every id. onReceive lets the base class dispatch first;
 * then, for any action except delete or disable and at most once per second, it runs the
 * configured added behavior and reports it. onDeleted does the same for removal, and the static
 * fields are shared by every subclass in the process.
 */
package widget.provider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.widget.RemoteViews;

import com.yzs.phonefont.R;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.codec.helpers.StringHelpers;
import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.widget.WidgetConfig;
import app.widget.core.WidgetController;
import app.widget.WidgetManager;
import widget.stats.WidgetStats;

/**
 * 红包桌面小部件
 * 负责处理小部件的 UI 更新、点击事件绑定和跳转
 */
public class RedPackWidgetProvider extends AppWidgetProvider {

    /**
     * Created once per process by createRemoteViews and reused by every instance and subclass, so
     * all widgets share one layout and one click target.
     */
    public static RemoteViews remoteViews; // 小部件远程视图
    public static String TAG = "RedPackWidget"; // 日志标签
    public static HashMap<String, String> widgetStyles = new HashMap<>();
    public static HashMap<String, Integer> widgetImageResIds = new HashMap<>();
    public static HashMap<String, String> widgetParams = new HashMap<>();
    /**
     * Milliseconds of the last onReceive that passed the one-second gate; starting at 0 lets the
     * first broadcast through.
     */
    private static long lastReceiveTime; // 上次收到广播的时间，用于去重

    /**
     * 获取目标包的入口 Activity 类名
     *
     * @param context     上下文
     * @param packageName 目标包名
     * @return 入口 Activity 类名，找不到返回 null
     */
    private static String getLauncherActivity(Context context, String packageName) {
        // Tries activities declaring CATEGORY_INFO first, falls back to CATEGORY_LAUNCHER, and
        // returns the class name of the first match.
        PackageManager pm = context.getPackageManager();
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
        resolveIntent.addCategory(Intent.CATEGORY_INFO);
        resolveIntent.setPackage(packageName);
        List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);
        if (resolveinfoList == null || resolveinfoList.size() <= 0) {
            // INFO is removed before LAUNCHER is added because an activity matches only if its
            // filter lists every category on the intent.
            resolveIntent.removeCategory(Intent.CATEGORY_INFO);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(packageName);
            resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);
        }
        if (resolveinfoList != null && resolveinfoList.size() > 0) {
            ResolveInfo resolveinfo = resolveinfoList.get(0);
            return resolveinfo.activityInfo.name;
        }
        return null;
    }

    /**
     * 更新小部件显示内容
     *
     * @param context          上下文
     * @param appWidgetManager 小部件管理器
     * @param appWidgetIds     小部件ID数组
     */
    private void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Random random = new Random();
        random.nextInt(9);
        String widgetStyle = KeyValueStore.getString("widget_style", "");
        // Only the image step checks for null views; getImageResId must be overridden, since the
        // base version throws and these calls run outside the try.
        if (remoteViews != null) {
            // 尝试设置小部件图片
            if (getImageResId() != 0) {
                AppLogger.debugTrace("WidgetManager", StringHelpers.newBuilder("WidgetHelper setImageViewResource : ").append(getImageResId()).toString());
                remoteViews.setImageViewResource(R.id.g49, getImageResId());
            } else {
                AppLogger.debugTrace("WidgetManager", "WidgetHelper getImageResId is 0 : ");
            }
        }
        // Only the first id is used, so appWidgetIds must hold at least one entry; this line runs
        // before the try, so an empty array is not caught.
        StringHelpers.appendAndSave(StringHelpers.joinToBuilder(widgetStyle, ",").append(appWidgetIds[0]).append("_"), WidgetManager.previewIconRes, "widget_style");
        StringHelpers.appendInt(StringHelpers.newBuilder("WidgetHelper.drawable : "), WidgetManager.previewIconRes, "WidgetManager");
        // Any exception here, including one from a null remoteViews, is logged below, leaving
        // the widget without a click handler or refresh.
        try {
            // 动态获取跳转入口，绑定点击事件
            Class activityClass = getLaunchActivityClass();
            // The base getLaunchActivityClass returns null, so a subclass that does not override
            // it opens WidgetController.homeActivityClass.
            if (activityClass == null) {
                AppLogger.debugTrace(TAG, "LacunActivity is null");
                activityClass = WidgetController.homeActivityClass;
            }
            // The extras travel to the launched activity, and setPackage keeps the intent inside
            // this app.
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("actionType", "");
            intent.putExtra("launchType", "widget_launch");
            intent.putExtra("showType", "homepage");
            intent.setPackage(context.getPackageName());
            // NEW_TASK is needed because the activity is started from the widget host, outside any
            // task of this app.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pIntent;
            // SDK above 30 means Android 12 and later, which require a mutability flag; older
            // versions use UPDATE_CURRENT, so a PendingIntent already made with request code
            // R.id.g49 takes these extras.
            if (Build.VERSION.SDK_INT > 30)
                pIntent = PendingIntent.getActivity(context, R.id.g49, intent, PendingIntent.FLAG_IMMUTABLE);
            else
                pIntent = PendingIntent.getActivity(context, R.id.g49, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.g49, pIntent);
            // 刷新所有小部件UI
            for (int appWidgetId : appWidgetIds) {
                AppLogger.debugTrace("WidgetManager", "widgetId: " + appWidgetId);
                // Each id gets the same RemoteViews, so every placed widget shows the same image
                // and tap target.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        } catch (Exception e) {
            // 更新失败时忽略
            AppLogger.debugTrace(TAG, "updateWidgets failed: " + e);
        }
    }

    /** 小部件图片资源ID，需由子类重写 */
    public int getImageResId() {
        // Throwing null raises a NullPointerException; an override returning 0 only skips the
        // image and logs it.
        throw null;
    }

    // 子类可重写指定跳转Activity类
    public Class getLaunchActivityClass() {
        // Null here makes updateWidgets fall back to the home activity.
        return null;
    }

    /**
     * 创建远程视图实例（仅首次调用时）
     */
    public void createRemoteViews(Context context) {
        // Built only on the first call, so that call's package name and layout b6v serve every
        // later update.
        if (remoteViews == null) {
            AppLogger.debugTrace(TAG, "createRemoteViews");
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.b6v); // 小部件布局
        }
    }

    // -------------------- 生命周期方法 --------------------

    /**
     * 小部件删除时回调
     *
     * @param context     上下文
     * @param appWidgetId 被删除的小部件ID
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetId) {
        super.onDeleted(context, appWidgetId);
        // The config is shared through WidgetController and may be null, in which case no removal
        // behavior runs.
        WidgetConfig config = WidgetController.widgetConfig;
        // 触发移除后行为
        if (config != null) {
            WidgetController.handleWidgetAction(context, "widgetRemoved", config.widgetRemovedBehavior);
        }
        KeyValueStore.getString("widget_style", "");
        AppLogger.debugTrace(TAG, "onDeleted");
        // 上报统计
        WidgetStats.reportWidgetTrigger(context, "3", 8);
        // The removal report uses flag 8 before this behavior event, while onReceive pairs flag 7
        // with widgetAdd.
        WidgetStats.reportBehavior(context, "widgetRemoved");
    }

    /**
     * 广播被接收时调用
     *
     * @param context 上下文
     * @param intent  广播Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches to onUpdate, onDeleted and the other callbacks first, so those
        // run before the filtering below.
        super.onReceive(context, intent);
        AppLogger.debugTrace("WidgetManager", StringHelpers.newBuilder("ddd").append(intent.getAction()).toString());
        // Delete and disable stop here; every other action, updates included, is treated as an add
        // below.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction()) || AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction()))
            return;
        // These extras are only logged and do not change what happens next.
        String actionType = intent.getStringExtra("actionType");
        String launchType = intent.getStringExtra("launchType");
        String showType = intent.getStringExtra("showType");
        AppLogger.debugTrace("WidgetManager", "actionType : " + actionType);
        AppLogger.debugTrace("WidgetManager", "lauchType : " + launchType);
        AppLogger.debugTrace("WidgetManager", "showType : " + showType);
        
        // 1 秒内只处理一次
        if (System.currentTimeMillis() - lastReceiveTime < 1000) return;
        // The window runs from the last handled broadcast: with one at 0 ms, one at 600 ms is
        // dropped and one at 1200 ms runs and restarts the window.
        lastReceiveTime = System.currentTimeMillis();
        AppLogger.debugTrace(TAG, "onReceive");
        WidgetConfig config = WidgetController.widgetConfig;
        // 新增后行为
        if (config != null) {
            // The stats below are reported whether or not a config exists.
            WidgetController.handleWidgetAction(context, "widgetAdd", config.widgetAddedBehavior);
        }
        // 上报添加与触发
        WidgetStats.reportWidgetTrigger(context, "3", 7);
        WidgetStats.reportBehavior(context, "widgetAdd");

    }

    /**
     * 小部件需要更新时回调
     *
     * @param context          上下文
     * @param appWidgetManager 小部件管理器
     * @param appWidgetIds     小部件ID数组
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        AppLogger.debugTrace(TAG, "onUpdate");
        // createRemoteViews must come before updateWidgets, which uses the static views to bind
        // the click and push the update.
        if (appWidgetManager != null && appWidgetIds != null) {
            createRemoteViews(context); // 确保远程视图实例
            updateWidgets(context, appWidgetManager, appWidgetIds);
        }
    }
}
