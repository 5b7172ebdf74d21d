/*
 * Loads event and lifecycle adapter classes named in XML config entries by reflection, then
 * forwards application and activity lifecycle calls, payments and events to the adapters that
 * accepted initialization. applicationOnCreate parses the config into two static name lists and
 * loads the late list at once. init starts the background dispatch thread and loads the early
 * list, which stays empty until applicationOnCreate has run. Map events are copied into a locked
 * pending queue; the worker thread drains it and hands each entry to every adapter, then to
 * keyBehaviorEvent and EventDispatcher. The application must be set by
 * applicationAttachBaseContext or applicationOnCreate before modules load, because loadModule
 * passes it to each module.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.milevio.bridge.EventReporter;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.lib.format.text.StringAppender;
import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import app.analytics.util.AssetLoader;
import app.analytics.util.KeyValueStore;
import app.config3.ConfigStore;
import app.ads.core.manager.AdSdkManager;
import app.feed.UpdateConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * getInstance reaches this class through InstanceRegistry keyed by class and casts the result.
 */
public class EventModuleManager extends InstanceRegistry {
    /**
     * Static, so shared by every instance; loadConfigLists clears and refills both lists, and the
     * contains check keeps each class name once per list.
     */
    private static final List<String> earlyModuleNames = new ArrayList<>();
    private static final List<String> lateModuleNames = new ArrayList<>();

    private Thread eventThread;
    /**
     * Pairs of event key and a private payload copy, filled by event() and drained by the worker
     * thread; every access locks the list itself.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents;
    /**
     * Only adapters whose init returned true, in load order; every forwarding method iterates this
     * list.
     */
    private final List<SdkAdapter> listeners;
    /**
     * Returned by getActiveFlag only when reading the config throws; written by setActiveFlag.
     */
    private int activeFlag;
    private Application application;
    private boolean initialized;

    /**
     * Each asset entry is parsed as its own XML document, and only the first element of each of
     * two tag names is read: one feeds the early list, the other the late list. With no
     * application both lists stay empty. A failure in any entry stops the loop but keeps the names
     * already added.
     */
    private void loadConfigLists() {
        EventModuleManager.earlyModuleNames.clear();
        EventModuleManager.lateModuleNames.clear();
        if (application == null) return;
        try {
            ConfigStore store = ConfigStore.getDefault();
            String configFileName = store.getString(NativeDecoder.decodeToString(new byte[]{}, 214));
            String tag0 = Base64Decoder.decode(new byte[]{}, 164);
            String debugTagMsg = Base64Decoder.decode(new byte[]{}, 76) + configFileName;
            AppLogger.debugTrace(tag0, debugTagMsg);
            List<String> xmlContents = AssetLoader.loadEntries(application, configFileName);
            String tag = NativeDecoder.decodeToString(new byte[]{}, 217);
            debugTagMsg = Base64Decoder.decode(new byte[]{}, 91) + xmlContents.size();
            AppLogger.logDebug(tag, debugTagMsg);

            // Example: three entries that all name the same early class and each name a different
            // late class leave the early list at size 1 and the late list at size 3.
            for (int i = 0; i < xmlContents.size(); i++) {
                String value = xmlContents.get(i);
                DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                // getBytes uses the platform default charset to turn the entry text back into
                // bytes for the parser.
                Document document = builder.parse(new ByteArrayInputStream(value.getBytes()));

                Element root = document.getDocumentElement();
                if (root != null) {
                    NodeList nodes = root.getElementsByTagName(NativeDecoder.decodeToString(new byte[]{}, 78));
                    // item(0) is null when the tag is absent, so the null check also covers
                    // documents without that element.
                    Element element = (Element) nodes.item(0);
                    if (element != null) {
                        List<String> list = EventModuleManager.earlyModuleNames;
                        if (!list.contains(element.getTextContent())) {
                            list.add(element.getTextContent());
                        }
                    }
                    nodes = root.getElementsByTagName(Base64Decoder.decode(new byte[]{}, 150));
                    element = (Element) nodes.item(0);
                    if (element != null) {
                        List<String> list2 = EventModuleManager.lateModuleNames;
                        if (!list2.contains(element.getTextContent())) {
                            list2.add(element.getTextContent());
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public EventModuleManager() {
        // Built here but only started by init, so events queued earlier wait in pendingEvents
        // until then.
        this.eventThread = new Thread() {
            @Override
            public void run() {
                super.run();
                // Reused across loop passes and cleared after each dispatch.
                ArrayList<Map.Entry<String, HashMap<String, String>>> copy = new ArrayList<Map.Entry<String, HashMap<String, String>>>();
                while (true) {
                    try {
                        // Moving the queue into the local copy under the lock keeps event()
                        // callers from blocking during dispatch.
                        synchronized (EventModuleManager.this.pendingEvents) {
                            copy.addAll(EventModuleManager.this.pendingEvents);
                            EventModuleManager.this.pendingEvents.clear();
                        }

                        if (copy.size() > 0) {
                            AdSdkManager manager = AdSdkManager.getInstance2();
                            Application app = manager.getApplication();
                            EventModuleManager.this.dispatchPendingEvents(app, copy);
                            copy.clear();
                        }

                        // The emptiness check runs while holding the thread's monitor, which
                        // event() must also take to notify, so a notify cannot fall between the
                        // check and wait() and be lost.
                        synchronized (EventModuleManager.this.eventThread) {
                            boolean idle;
                            synchronized (EventModuleManager.this.pendingEvents) {
                                idle = EventModuleManager.this.pendingEvents.isEmpty();
                            }
                            // events queued while dispatching are handled without waiting for another notify
                            if (idle) {
                                EventModuleManager.this.eventThread.wait();
                            }
                        }

                        // Events that arrive within these 200 ms are drained together on the next
                        // pass.
                        sleep(200L);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 202), NativeDecoder.decodeToString(new byte[]{}, 67) + t);
                    }
                }
            }
        };
        this.pendingEvents = new ArrayList<Map.Entry<String, HashMap<String, String>>>();
        this.activeFlag = 0;
        this.listeners = new ArrayList<SdkAdapter>();
        this.initialized = false;
        this.application = null;
    }

    /**
     * Each entry's payload is copied into a fresh map, and that same map goes to every adapter, so
     * one adapter's changes are visible to later ones and to the reporting calls. A throwing
     * adapter skips the rest of the adapters for that entry but the entry is still reported. A
     * throw from keyBehaviorEvent or reportAsync ends the whole batch, and the remaining entries
     * are dropped because the caller clears its copy afterwards.
     */
    private void dispatchPendingEvents(Application app, ArrayList<Map.Entry<String, HashMap<String, String>>> list) {
        try {
            if (list.isEmpty()) return;
            Iterator<Map.Entry<String, HashMap<String, String>>> it = list.iterator();
            while (it.hasNext()) {
                Map.Entry<String, HashMap<String, String>> entry = it.next();
                String eventKey = entry.getKey();
                HashMap<String, String> payload = entry.getValue();

                HashMap<String, String> merged = new HashMap<String, String>();
                String tag = NativeDecoder.decodeToString(new byte[]{}, 144);
                String debugLog = NativeDecoder.decodeToString(new byte[]{}, 125) + eventKey;
                AppLogger.logDebug(tag, debugLog);

                try {
                    if (payload.size() > 0) {
                        merged.putAll(payload);
                    }
                    // Adapters receive the application held by this class, not the app argument.
                    Application application = getApplication();
                    for (SdkAdapter listener : listeners) {
                        String eventType = eventKey;
                        HashMap<String, String> data = merged;
                        listener.event(application, eventType, data);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                keyBehaviorEvent(eventKey, merged);
                EventDispatcher.getInstance().reportAsync(eventKey, merged);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 159), Base64Decoder.decode(new byte[]{}, 62) + t);
        }
    }

    public static EventModuleManager getInstance() {
        return (EventModuleManager) InstanceRegistry.getInstance(EventModuleManager.class);
    }

    private void loadEarlyModules() {
        for (String name : earlyModuleNames) {
            loadModule(name);
        }
    }

    /**
     * SdkAdapter is checked first. Such a class counts as created even when its init returns
     * false, but is only kept when init returns true. An AppInitializer gets initApplication and
     * is not kept. Any other class, a missing class or a failed instantiation returns false. Both
     * callers ignore the result.
     */
    private boolean loadModule(String name) {
        boolean created = false;
        if (name == null) {
            return false;
        }
        String debugMsg = NativeDecoder.decodeToString(new byte[]{}, 163);
        AppLogger.debugMessage(debugMsg, name);
        try {
            Class<SdkAdapter> interfaceClass = SdkAdapter.class;
            Class<?> clazz = Class.forName(name);
            if (interfaceClass.isAssignableFrom(clazz)) {
                // newInstance needs an accessible no-argument constructor; otherwise the exception
                // is caught and the module skipped.
                SdkAdapter instance = (SdkAdapter) clazz.newInstance();
                if (instance.init(application)) {
                    listeners.add(instance);
                }
                created = true;
            } else if (AppInitializer.class.isAssignableFrom(clazz)) {
                AppInitializer instance = (AppInitializer) clazz.newInstance();
                instance.initApplication(application);
                created = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return created;
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (SdkAdapter listener : listeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * After forwarding to the adapters, stops all AnalyticsManager work.
     */
    public void activityOnCreate(Activity activity) {
        for (SdkAdapter listener : listeners) {
            listener.onCreate(activity);
        }
        String debugTag = NativeDecoder.decodeToString(new byte[]{}, 56);
        String debugMsg = Base64Decoder.decode(new byte[]{}, 238);
        AppLogger.debugTrace(debugTag, debugMsg);
        AnalyticsManager.obtain().stopAll();
    }

    public void activityOnDestroy(Activity activity) {
        for (SdkAdapter listener : listeners) {
            listener.onDestroy(activity);
        }
        // After forwarding onDestroy, passes the activity to AnalyticsManager.onActivityResume.
        AnalyticsManager m = AnalyticsManager.obtain();
        m.onActivityResume(activity);
    }

    public void activityOnPause(Activity activity) {
        for (SdkAdapter listener : listeners) {
            listener.onPause(activity);
        }
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 61), NativeDecoder.decodeToString(new byte[]{}, 9));
        // Pause and resume mirror each other: adapters first, then pauseAll or resumeAll on
        // AnalyticsManager.
        AnalyticsManager.obtain().pauseAll();
    }

    public void activityOnResume(Activity activity) {
        for (SdkAdapter listener : listeners) {
            listener.onResume(activity);
        }
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 213), NativeDecoder.decodeToString(new byte[]{}, 94));
        AnalyticsManager.obtain().resumeAll();
    }

    public void applicationAttachBaseContext(Application app, Context context) {
        // Only stores the application; no config is read and no module is loaded here.
        application = app;
        AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 162), Base64Decoder.decode(new byte[]{}, 34));
    }

    public void applicationOnCreate(Application app) {
        application = app;
        // Late modules load here. Each call reloads the lists and appends new adapter instances,
        // since listeners is never cleared.
        loadConfigLists();
        for (String name : lateModuleNames) {
            loadModule(name);
        }
        String debugTag = Base64Decoder.decode(new byte[]{}, 103);
        String debugMsg = NativeDecoder.decodeToString(new byte[]{}, 228) + lateModuleNames.size() + NativeDecoder.decodeToString(new byte[]{}, 63) + earlyModuleNames.size();
        AppLogger.debugTrace(debugTag, debugMsg);
    }

    /**
     * Unlike the map overload, runs synchronously on the caller's thread, reaches only the
     * adapters, and skips the queue, keyBehaviorEvent and EventDispatcher.
     */
    public void event(String key, String value) {
        Application app = getApplication();

        for (SdkAdapter listener : listeners) {
            listener.event(app, key, value);
        }
    }

    public void event(String key, HashMap<String, String> payload) {
        // A null payload becomes an empty map; the payload is then copied on enqueue, so later
        // changes by the caller do not reach the queued event.
        if (payload == null) {
            payload = new HashMap<String, String>();
        }
        String debugTag = NativeDecoder.decodeToString(new byte[]{}, 104);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendEventPrefix(new byte[]{}, 246, builder, key);
        String debugMsg = builder.append(NativeDecoder.decodeToString(new byte[]{}, 37)).append(payload).toString();
        AppLogger.debugTrace(debugTag, debugMsg);

        try {
            synchronized (pendingEvents) {
                pendingEvents.add(new AbstractMap.SimpleEntry<String, HashMap<String, String>>(key, new HashMap<String, String>(payload)));
            }
            synchronized (eventThread) {
                // notify must be called while holding the thread's monitor, or it throws
                // IllegalMonitorStateException. Before init the thread is not waiting, so the
                // notify has no effect and the event stays queued.
                eventThread.notify();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 74), Base64Decoder.decode(new byte[]{}, 7) + t);
        }
    }

    /**
     * The UpdateConfig value wins when non-empty, is parsed and pushed to AnalyticsManager as the
     * log level. Otherwise the stored int is returned, defaulting to 0, without setting the log
     * level. Any throw, including a parse failure, returns activeFlag. Example: "3" returns 3 and
     * sets level 3; "abc" returns activeFlag.
     */
    public int getActiveFlag() {
        int active = 0;
        try {
            String value = UpdateConfig.getInstance().getConfigValue(NativeDecoder.decodeToString(new byte[]{}, 191));
            if (!TextUtils.isEmpty(value)) {
                active = Integer.parseInt(value);
                AnalyticsManager.obtain().setLogLevel(active);
                return active;
            } else {
                String key = NativeDecoder.decodeToString(new byte[]{}, 39);
                return KeyValueStore.getInt2(key, 0);
            }
        } catch (Throwable t) {
            active = activeFlag;
            t.printStackTrace();
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 162), NativeDecoder.decodeToString(new byte[]{}, 156) + t);
            return active;
        }
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The flag is set before start, so repeat calls return early and never start the thread twice,
     * which would throw IllegalThreadStateException.
     */
    public void init() {
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 69), Base64Decoder.decode(new byte[]{}, 197));
        if (initialized) {
            return;
        }
        initialized = true;
        if (eventThread != null) {
            eventThread.start();
        }

        EventReporter.IPmIavabQSK();
        // Early modules load only after the event reporter call and before AnalyticsManager.init.
        loadEarlyModules();
        AnalyticsManager.obtain().init();
    }

    public boolean isQueryEventTrigger(String eventId) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        return dispatcher.getBoolean(eventId);
    }

    /**
     * Called by the worker thread for every queued event after the adapters, and also public for
     * direct use; a null payload becomes an empty map.
     */
    public void keyBehaviorEvent(String key, HashMap<String, String> payload) {
        if (payload == null) {
            payload = new HashMap<String, String>();
        }

        String debugTag = NativeDecoder.decodeToString(new byte[]{}, 13);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendBehaviorPrefix(new byte[]{}, 84, builder, key);
        String msg = builder.append(NativeDecoder.decodeToString(new byte[]{}, 47)).append(payload).toString();
        AppLogger.debugTrace(debugTag, msg);

        AnalyticsManager m = AnalyticsManager.obtain();
        m.event(key, payload);
    }

    /**
     * Forwarded to each kept adapter in load order with no checks on the amounts.
     */
    public void pay(double totalAmount, double unitPrice, int quantity) {
        for (SdkAdapter listener : listeners) {
            listener.pay(totalAmount, unitPrice, quantity);
        }
    }

    /**
     * Same fan-out as the three-argument overload, with the arguments passed through unchanged.
     */
    public void pay(double orderId, String productId, int count, double price, int currencyType) {
        for (SdkAdapter listener : listeners) {
            listener.pay(orderId, productId, count, price, currencyType);
        }
    }

    /**
     * Delegates to EventDispatcher's int setting keyed by the ad type.
     */
    public int queryAdTypeDisPlayCount(String adType) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        return dispatcher.getIntSetting(adType);
    }

    /**
     * Same key as queryAdTypeDisPlayCount but a different EventDispatcher lookup, getInt instead
     * of getIntSetting.
     */
    public int queryAdTypeDisPlayIgnoreAdOutsideCount(String adType) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        return dispatcher.getInt(adType);
    }

    public long queryEventTriggerNewTime(String eventId) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        return dispatcher.getLong(eventId);
    }

    /**
     * Hands the whole list to EventDispatcher in one batch call.
     */
    public void registerMonitorEvent(ArrayList<String> events) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        dispatcher.reportBatch(events);
    }

    public void setActiveFlag(int active) {
        // Also becomes the value getActiveFlag falls back to when its config read throws.
        activeFlag = active;
        AnalyticsManager.obtain().setLogLevel(activeFlag);
    }

    /**
     * The listener is registered on EventDispatcher, not on this class's adapter list.
     */
    public void setAppointEventListener(EventDispatcher.EventReportListener listener) {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        dispatcher.addListener(listener);
    }
}
