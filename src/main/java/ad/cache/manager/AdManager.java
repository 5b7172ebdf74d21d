package ad.cache.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ads.nativead.AdData;
import app.ads.nativead.NativeAdData;

/**
 * Holds what every ad source needs: the application, the activity in front, the containers that ads are put in by
 * name, and the ad requests ({@link AdItem}) with the data their source loaded for them.
 */
public class AdManager {

    private static final String TAG = "AdManager";
    private static final AdManager INSTANCE = new AdManager();

    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private final Map<String, WeakReference<ViewGroup>> containers = new HashMap<>();
    private final Map<Integer, AdItem> items = new LinkedHashMap<>();
    private final Map<Integer, AdData> sources = new HashMap<>();
    private final Map<Integer, IAdParamAction> showing = new HashMap<>();
    private boolean testMode;
    private int nextId = 1;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager getInstance3() {
        return INSTANCE;
    }

    /** Keeps the application and follows the activity in front. */
    public void init(Application app) {
        if (app == null || application == app) return;
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle bundle) { currentActivity = new WeakReference<>(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { currentActivity = new WeakReference<>(activity); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
            @Override public void onActivityDestroyed(Activity activity) {
                if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    // ---------------------------------------------------------------- containers

    public void putContainer(String name, ViewGroup container) {
        containers.put(name, new WeakReference<>(container));
    }

    /** The container registered under the name, else the content view of the activity in front. */
    public ViewGroup getContainer(String name) {
        WeakReference<ViewGroup> ref = containers.get(name);
        ViewGroup container = ref == null ? null : ref.get();
        if (container != null) return container;
        Activity activity = getCurrentActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public void addViewToContainer(View view, String name) {
        ViewGroup container = getContainer(name);
        if (container == null || view == null) {
            Log.w(TAG, "no container for " + name);
            return;
        }
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    // ---------------------------------------------------------------- ad requests

    /** Reads an ad request from its JSON text and keeps it under its id. */
    public AdItem parseAd(String code) {
        if (TextUtils.isEmpty(code)) return null;
        try {
            AdItem item = AdItem.fromJson(new JSONObject(code));
            if (item.getId() < 0) item.id = nextId++;
            items.put(item.getId(), item);
            return item;
        } catch (Exception e) {
            Log.w(TAG, "bad ad request: " + e.getMessage());
            return null;
        }
    }

    public void register(AdItem item) {
        if (item == null) return;
        if (item.getId() < 0) item.id = nextId++;
        items.put(item.getId(), item);
    }

    public AdItem getAdById(int id) {
        return items.get(id);
    }

    public void putAdSource(AdItem item, AdData data) {
        register(item);
        sources.put(item.getId(), data);
    }

    public AdData getAdSource(AdItem item) {
        return item == null ? null : sources.get(item.getId());
    }

    /** The ad requests of a JSON array text, each kept under its id. */
    public List<AdItem> parseAdList(String text) {
        List<AdItem> list = AdItem.fromJsonArray(text);
        for (AdItem item : list) register(item);
        return list;
    }

    /** How a request's view is shown when its caller gives no callback: in the container named by its placement. */
    public LoadCallback createAdListener(final AdItem item) {
        return new LoadCallback() {
            @Override
            public Activity getActivity() {
                return getCurrentActivity();
            }

            @Override
            public void bindView(View view, String type) {
                addViewToContainer(view, item.getPlacement());
            }
        };
    }

    /** The data of the first ready request of the key, or a fresh one for a native ad of it. */
    public AdData createAdSource(String key) {
        for (AdItem item : items.values()) {
            if (TextUtils.equals(item.getKey(), key) && item.getStatus() == AdItem.STATUS_READY) {
                AdData data = sources.get(item.getId());
                if (data != null) return data;
            }
        }
        AdItem item = new AdItem(-1, key);
        NativeAdData data = new NativeAdData(application, item);
        putAdSource(item, data);
        return data;
    }

    /** Shows a ready request; the action hears whether it could. */
    public void showAdObject(AdItem item, IAdParamAction action) {
        boolean ready = item != null && item.getStatus() == AdItem.STATUS_READY;
        if (ready) {
            register(item);
            showing.put(item.getId(), action);
            item.markShown();
        }
        if (action != null) action.onResult(item, ready);
    }

    public void showAd(AdItem item, LoadCallback callback) {
        if (item == null || item.getStatus() >= AdItem.STATUS_EXPIRED) return;
        AdData data = getAdSource(item);
        View view = data == null ? null : data.getMediaView();
        if (view != null && callback != null) callback.bindView(view, item.getType());
        item.markShown();
    }

    /** Shows a message ad's view in the reporter's parent; a click on it goes to the reporter. */
    public void showMsgAd(AdData data, final AdReporter reporter) {
        View view = data == null ? null : data.getMediaView();
        ViewGroup parent = reporter == null ? null : reporter.getParent();
        if (view == null || parent == null || data.getAdItem() == null) return;
        putAdSource(data.getAdItem(), data);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, new ViewGroup.LayoutParams(-1, -2));
        view.setOnClickListener(v -> reporter.onClick(v, ""));
        data.getAdItem().markShown();
    }

    /** A click on a shown ad's view: the ad whose view it is takes the click. */
    public void onAdViewClick(View view, String clickPoint) {
        for (AdData data : sources.values()) {
            if (view != null && data.getMediaView() == view) {
                logEvent("click " + clickPoint);
                data.handleClick(AdData.ClickArea.layoutId, view);
                return;
            }
        }
    }

    public void closeAdObject(AdItem item) {
        if (item == null) return;
        item.notifyClosed();
        showing.remove(item.getId());
        AdData data = sources.remove(item.getId());
        if (data != null) data.destroy();
        items.remove(item.getId());
    }

    public void logEvent(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
