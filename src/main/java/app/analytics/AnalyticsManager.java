/*
 * Gathers app-wide analytics hooks. Event reports, listeners and named handlers are forwarded to
 * InitManager, while a map of ContentItem records is paused, resumed or stopped in bulk. Per-tab
 * EventListener2 callbacks and a PageFinishListener are held on the instance, which callers fetch
 * through obtain() from InstanceRegistry.
 */
package app.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.util.HashMap;
import java.util.Map;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.cache.pages.InitManager;
import app.sync.PairCallback;
import app.sync.ReportCallback;
import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.feed.UpdateConfig;

public class AnalyticsManager extends InstanceRegistry {

    public static final int TYPE_NONE = -1;

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_PAGE = 1;

    public static final int TYPE_TOP = 2;


    /**
     * pauseAll, resumeAll, stopAll and onActivityResume walk these values. An empty map makes each
     * of them a no-op.
     */
    private final HashMap<Integer, ContentItem> pageHandlers = new HashMap<>();

    /**
     * Keyed by tab type, such as TYPE_DEFAULT. Setting a tab again replaces its earlier callback.
     */
    private HashMap<Integer, EventListener2> eventCallbacks = new HashMap<>();

    public PageFinishListener listener;

    public static AnalyticsManager obtain() {
        // The cast relies on InstanceRegistry returning an AnalyticsManager for this class key.
        return (AnalyticsManager) InstanceRegistry.getInstance(AnalyticsManager.class);
    }

    public void event(String name, HashMap<String, String> value) {
        //上报事件
        InitManager.getInstance().applyConfig(name, value);
    }

    public void init() {
        InitManager.getInstance().safeFinishAll();
    }

    public AnalyticsManager() {
        new HashMap<>();
    }

    public void pauseAll() {
        if (pageHandlers.size() > 0) {
            for (ContentItem record : pageHandlers.values()) {
                record.pause();
            }
        }
    }

    public void setCallback(int tab, EventListener2 callback) {
        eventCallbacks.put(tab, callback);
    }

    public void sendEvent(ReportCallback callback) {
        InitManager.getInstance().addListener(callback);
    }

    public void setDefaultCallback(EventListener2 callback) {
        setCallback(TYPE_DEFAULT, callback);
    }

    public void registerCallback(String name, PairCallback callback) {
        InitManager.getInstance().registerHandler(name, callback);
    }

    public void setLogLevel(int level) {
        // The level is persisted through KeyValueStore under a decoded key rather than kept in a
        // field.
        KeyValueStore.putInt3(NativeDecoder.decodeToString(new byte[]{}, 165), level);
    }

    public void onActivityResume(Activity activity) {
        // Acts only for a non-null activity whose local class name equals
        // UpdateConfig.getNoticeUrl(), and only when records exist. It then calls onResume on each
        // record, which is a different call from the resume() used by resumeAll.
        if (activity != null && TextUtils.equals(activity.getLocalClassName(), UpdateConfig.getInstance().getNoticeUrl()) && pageHandlers.size() > 0) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 212), Base64Decoder.decode(new byte[]{}, 175));
            for (ContentItem record : pageHandlers.values()) {
                record.onResume();
            }
        }
    }

    public void setListener(PageFinishListener listener) {
        this.listener = listener;
    }

    public void resumeAll() {
        if (pageHandlers.size() > 0) {
            for (ContentItem record : pageHandlers.values()) {
                record.resume();
            }
        }
    }

    public void stopAll() {
        if (pageHandlers.size() > 0) {
            for (ContentItem record : pageHandlers.values()) {
                record.stop();
            }
        }
    }

    public interface PageFinishListener {
        void onFinish();
    }

    public interface EventListener2 {
        void onEvent(String name, Map<String, String> param);
    }

}
