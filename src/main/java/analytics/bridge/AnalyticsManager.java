/*
 * Fans analytics calls out to a list of AnalyticsAdapter objects. The adapters are created by
 * reflection from class names found in XML config texts, and only applicationAttachBaseContext
 * loads them. init starts the background eventThread and sends the startup events. Map-based
 * events from event(Context, String, HashMap) are queued in pendingEvents, which is guarded by its
 * own monitor. eventThread drains that queue, waiting on its own monitor until event() notifies
 * it, and sends each entry to every adapter. Level, player-level, plain and map-based events are
 * also passed to recordKeyBehavior, which forwards them to EventModuleManager once that class has
 * been probed as usable.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nativedecode.NativeDecoder;
import com.device.info.DeviceInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.ads.core.manager.AdSdkManager;
import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import app.analytics.util.AssetLoader;
import app.analytics.util.DailyUsageTracker;
import app.analytics.util.KeyValueStore;
import app.analytics.EventModuleManager;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.config3.ConfigStore;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AnalyticsManager extends InstanceRegistry {

    /**
     * Computed once, when the class is initialised.
     */
    public static final String TAG = Base64Decoder.decode(new byte[]{}, 48);

    /**
     * Each entry pairs an event id with a private copy of its data. event(Context, String,
     * HashMap) adds entries and eventThread removes them, and both hold the list's own lock while
     * doing so.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> pendingEvents = new ArrayList<>();
    /**
     * Stays empty until applicationAttachBaseContext runs, so every forwarding method before that
     * point does nothing; adapters are called in the order they were loaded.
     */
    private final List<AnalyticsAdapter> listeners = new ArrayList<>();

    /**
     * Takes three values: -1 means EventModuleManager has not been probed, 0 means the probe
     * threw, and 1 means it can be used.
     */
    private int serviceState = -1;
    /**
     * Makes init run only once; a second Thread.start on eventThread would throw
     * IllegalThreadStateException.
     */
    private boolean initialized = false;

    private Thread eventThread = new Thread() {
        @Override
        public void run() {
            super.run();

            // Reused local batch, so adapter calls run without holding pendingEvents and producers
            // are not blocked by them.
            ArrayList<Map.Entry<String, HashMap<String, String>>> infos = new ArrayList<>();
            while (true) {
                try {
                    synchronized (pendingEvents) {
                        infos.addAll(pendingEvents);
                        pendingEvents.clear();
                    }

                    if (infos.size() > 0) {
                        // The Application comes from AdSdkManager; the batch is cleared
                        // afterwards, so any entries it holds are not retried.
                        dispatchPending(AdSdkManager.getInstance2().getApplication(), infos);
                        infos.clear();
                    }

                    // Sleep until new events are queued, then let more gather briefly.
                    synchronized (eventThread) {
                        // The emptiness check is made while holding the eventThread monitor.
                        // event() adds its entry before taking that monitor to notify, so an entry
                        // either shows up here or its notify arrives only after wait() has
                        // released the monitor, and no wake-up is lost.
                        boolean idle;
                        synchronized (pendingEvents) {
                            idle = pendingEvents.isEmpty();
                        }
                        if (idle) {
                            this.wait();
                        }
                    }

                    // After waking, the thread pauses for 200 ms so that events arriving close
                    // together are sent in one batch; for example, three events queued 50 ms apart
                    // are sent in one pass.
                    Thread.sleep(200);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 157), NativeDecoder.decodeToString(new byte[]{}, 41) + throwable);
                }
            }
        }
    };

    private void dispatchPending(Application context, ArrayList<Map.Entry<String, HashMap<String, String>>> list) {
        try {
            if (list.isEmpty()) {
                return;
            }

            // The try wraps the whole loop, so a throw while handling one entry skips the rest of
            // that batch.
            for (Map.Entry<String, HashMap<String, String>> pair : list) {
                String eventId = pair.getKey();
                HashMap<String, String> eventData = pair.getValue();

                // Extra parameters are added to the queued map in place, before the copy, so
                // adapters and recordKeyBehavior both see them.
                sdkExtendParameters(eventId, eventData);

                // All adapters and recordKeyBehavior receive this same copy.
                HashMap<String, String> clonedData = new HashMap<>(eventData);

                String logTag = Base64Decoder.decode(new byte[]{}, 209);

                AppLogger.debugTrace(logTag, NativeDecoder.decodeToString(new byte[]{}, 104) + eventId);
                for (AnalyticsAdapter adapter : this.listeners) {
                    adapter.event(context.getApplicationContext(), eventId, clonedData);
                }

                this.recordKeyBehavior(eventId, clonedData);

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{}, 79), NativeDecoder.decodeToString(new byte[]{}, 102) + throwable);
        }
    }

    // Reads adapter class names from the XML configs and instantiates them.
    private void loadListenerClasses(Context context) {
        ArrayList<String> list = new ArrayList<>();
        try {
            // A ConfigStore value is the prefix that AssetLoader uses to return config texts; if
            // the result is null or empty, no adapters are loaded.
            String prefix = ConfigStore.getDefault().getString(NativeDecoder.decodeToString(new byte[]{}, 206));
            List<String> configsDobby = AssetLoader.loadEntries(context, prefix);
            if (configsDobby != null && configsDobby.size() != 0) {
                for (String configText : configsDobby) {
                    // The bytes come from the platform default charset. A parse error in one
                    // config ends the loop, but names collected before it are still instantiated,
                    // because the catch sits outside the loop.
                    Document configDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(configText.getBytes()));
                    Element configElement = configDocument.getDocumentElement();
                    if (configElement != null) {
                        // Only the first matching element in each document is read. A name already
                        // collected is skipped, so two configs that name the same class produce
                        // one adapter.
                        Element replaceElement = (Element) configElement.getElementsByTagName(NativeDecoder.decodeToString(new byte[]{}, 201)).item(0);
                        if (replaceElement != null && !list.contains(replaceElement.getTextContent())) {
                            list.add(replaceElement.getTextContent());
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }

        for (String listener : list) {
            instantiateListener(listener, context);
        }
    }

    private void instantiateListener(String listenerName, Context context) {
        if (listenerName == null) {
            return;
        }

        // The class must be loadable by this class's loader, must be assignable to
        // AnalyticsAdapter and must have an accessible no-argument constructor; any name that
        // fails these checks is dropped without a trace.
        ClassLoader loader = getClass().getClassLoader();
        try {
            Class<AnalyticsAdapter> superclass = AnalyticsAdapter.class;
            Class<?> adapterClass = loader.loadClass(listenerName);
            if (superclass.isAssignableFrom(adapterClass)) {
                AnalyticsAdapter listener = (AnalyticsAdapter) adapterClass.newInstance();
                listeners.add(listener);
            }
        } catch (Exception e) {
            // Classes that cannot be loaded are skipped.
        }
    }

    /**
     * Delegates to InstanceRegistry, which is keyed by this class, and casts the result.
     */
    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) InstanceRegistry.getInstance(AnalyticsManager.class);
    }

    /**
     * The probe happens on the first call only: if EventModuleManager.getInstance throws,
     * serviceState stays 0 and key behaviours are not forwarded again for the life of the object.
     */
    public void recordKeyBehavior(String eventId, HashMap<String, String> data) {
        if (this.serviceState == -1) {
            this.serviceState = 0;
            try {
                EventModuleManager.getInstance();
                this.serviceState = 1;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        if (this.serviceState == 1) {
            EventModuleManager.getInstance().keyBehaviorEvent(eventId, data);
        }
    }

    /**
     * Like the other plain forwarding methods below, there is no catch here, so an exception from
     * one adapter stops the later adapters and reaches the caller.
     */
    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onResume(activity);
        }
    }

    /**
     * Adapters must be loaded before they can be notified. Every call loads the configs and
     * appends adapters again, with no check against the list built by earlier calls.
     */
    public void applicationAttachBaseContext(Application application, Context context) {
        loadListenerClasses(application);
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.applicationAttachBaseContext(application);
        }
    }

    public void applicationOnCreate(Application application) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.applicationOnCreate(application);
        }
    }

    public void bonus(double amount, int points) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.bonus(amount, points);
        }
    }

    public void bonus(String productId, int quantity, double totalAmount, int revenueType) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.bonus(productId, quantity, totalAmount, revenueType);
        }
    }

    public void buy(String itemId, int itemCount, double itemCost) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.buy(itemId, itemCount, itemCost);
        }
    }

    /**
     * Exceptions are caught so crash reporting never throws to its caller; a failing adapter still
     * skips the adapters after it.
     */
    public void crashUpload(String crashInfo, HashMap<String, Object> extraData) {
        try {
            for (AnalyticsAdapter adapter : this.listeners) {
                adapter.crashUpload(crashInfo, extraData);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Ids that start with one fixed decoded prefix are sent down the queued map path with empty
     * data, so they get sdkExtendParameters. All other ids go to the adapters synchronously and
     * are recorded with null data.
     */
    public void event(Context context, String eventId) {
        if (!TextUtils.isEmpty(eventId) && eventId.startsWith(NativeDecoder.decodeToString(new byte[]{}, 226))) {
            this.event(context, eventId, new HashMap<String, String>());
        } else {
            for (AnalyticsAdapter adapter : this.listeners) {
                adapter.event(context, eventId);
            }
            this.recordKeyBehavior(eventId, null);
        }
    }

    /**
     * A null value falls back to the id-only overload. Otherwise the recorded map is keyed by the
     * event id itself: for example, id "level" with value "3" records {level=3}.
     */
    public void event(Context context, String eventId, String eventValue) {
        if (eventValue == null) {
            this.event(context, eventId);
            return;
        }

        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.event(context, eventId, eventValue);
        }

        HashMap<String, String> eventData = new HashMap<>(1);
        eventData.put(eventId, eventValue);
        this.recordKeyBehavior(eventId, eventData);
    }

    public void event(Context context, String eventId, HashMap<String, String> eventData) {
        try {
            synchronized (pendingEvents) {
                // The data is copied, so changes the caller makes after this returns do not reach
                // the queued event. A null map makes the HashMap constructor throw, and the event
                // is then logged and dropped. Entries wait in the queue until init has started
                // eventThread.
                pendingEvents.add(new AbstractMap.SimpleEntry<>(eventId, new HashMap<>(eventData)));
            }

            // notify must be called while holding the eventThread monitor, or it throws
            // IllegalMonitorStateException.
            synchronized (eventThread) {
                eventThread.notify();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 225), NativeDecoder.decodeToString(new byte[]{}, 19) + throwable);
        }
    }

    /**
     * Sent synchronously only: it is neither queued nor recorded as a key behaviour.
     */
    public void eventValue(Context context, String eventId, HashMap<String, String> eventData, int value) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.eventValue(context, eventId, eventData, value);
        }
    }

    public void failLevel(String levelId, String result) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.failLevel(levelId, result);
        }

        // The key-behaviour id is a fixed decoded prefix followed by levelId.
        String keyBehaviorEventId = NativeDecoder.decodeToString(new byte[]{}, 170) + levelId;
        this.recordKeyBehavior(keyBehaviorEventId, null);
    }

    public void finishLevel(String levelId, String result) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.finishLevel(levelId, result);
        }

        String keyBehaviorEventId = Base64Decoder.decode(new byte[]{}, 81) + levelId;
        this.recordKeyBehavior(keyBehaviorEventId, null);
    }

    /**
     * Adapters get init only if applicationAttachBaseContext has already loaded them. Both startup
     * events go through event(Context, String), so they follow its prefix routing.
     */
    public void init(Context context) {
        if (this.initialized) {
            return;
        }

        this.initialized = true;

        if (this.eventThread != null) {
            this.eventThread.start();
        }

        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.init(context);
        }

        String keyActive = Base64Decoder.decode(new byte[]{}, 217);
        // A stored 0, which is also the default, triggers the one-time activation event and a
        // write of 1 into the store.
        int isActived = KeyValueStore.getInt2(keyActive, 0);
        if (isActived == 0) {
            KeyValueStore.putInt3(Base64Decoder.decode(new byte[]{}, 220), 1);
            String keyActiveFinal = Base64Decoder.decode(new byte[]{}, 245);
            this.event(context, keyActiveFinal);
        }

        String keyStart = Base64Decoder.decode(new byte[]{}, 126);
        this.event(context, keyStart);
    }

    /**
     * A non-null map passed in is modified in place to carry four device values. The event goes to
     * the adapters synchronously; it is not queued, extended by sdkExtendParameters or recorded as
     * a key behaviour.
     */
    public void limitedEvent(Context context, String eventId, HashMap<String, String> eventData) {
        if (eventData == null) {
            eventData = new HashMap<>();
        }

        String keyWiFi = Base64Decoder.decode(new byte[]{}, 128);
        String valueWiFi = DeviceInfo.getWifiSsid();
        eventData.put(keyWiFi, valueWiFi);

        String keyVolume = Base64Decoder.decode(new byte[]{}, 173);
        String valueVolume = "" + DeviceInfo.getVolume();
        eventData.put(keyVolume, valueVolume);

        String keyBattery = NativeDecoder.decodeToString(new byte[]{}, 13);
        String valueBattery = "" + DeviceInfo.getBatteryStatus();
        eventData.put(keyBattery, valueBattery);

        String keyBatteryLevel = NativeDecoder.decodeToString(new byte[]{}, 56);
        String valueBatteryLevel = "" + DeviceInfo.getBatteryLevel();
        eventData.put(keyBatteryLevel, valueBatteryLevel);

        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.event(context, eventId, eventData);
        }
    }

    public void onPageEnd(String route) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onPageEnd(route);
        }
    }

    public void onPageStart(String route) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.onPageStart(route);
        }
    }

    public void pay(double cost, double price, int quantity) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.pay(cost, price, quantity);
        }
    }

    public void pay(double orderId, String productId, int quantity, double price, int revenueType) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.pay(orderId, productId, quantity, price, revenueType);
        }
    }

    public void profileSignIn(String userId) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.profileSignIn(userId);
        }
    }

    public void profileSignIn(String userId, String provider) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.profileSignIn(userId, provider);
        }
    }

    public void profileSignOff() {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.profileSignOff();
        }
    }

    public void realTimeUpload(String realTimeInfo, HashMap<String, Object> extraData) {
        try {
            for (AnalyticsAdapter adapter : this.listeners) {
                adapter.realTimeUpload(realTimeInfo, extraData);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Applies only to ids with one fixed decoded prefix. Any throw is swallowed, so the event is
     * still sent, keeping whatever keys were added before the throw.
     */
    public void sdkExtendParameters(String eventId, HashMap<String, String> parameters) {
        try {
            if (!TextUtils.isEmpty(eventId) && eventId.startsWith(Base64Decoder.decode(new byte[]{}, 251))) {
                int cbsTimeUS = DailyUsageTracker.instance().secondsSinceLastLaunch();
                String keyCbs;
                String valueCbs;
                // Above 40 seconds, one key is capped at "40" and a fixed key/value pair is added;
                // otherwise another key holds the real count. For example, 25 gives "25", while 90
                // gives "40" plus the fixed pair.
                if (cbsTimeUS > 40) {
                    String keyCbsTime = NativeDecoder.decodeToString(new byte[]{}, 78);
                    String valueCbsTime = "40";
                    parameters.put(keyCbsTime, valueCbsTime);

                    keyCbs = NativeDecoder.decodeToString(new byte[]{}, 163);
                    valueCbs = NativeDecoder.decodeToString(new byte[]{}, 210);
                } else {
                    keyCbs = Base64Decoder.decode(new byte[]{}, 46);
                    valueCbs = "" + cbsTimeUS;
                }
                parameters.put(keyCbs, valueCbs);

                String keyCbsAboxTime = Base64Decoder.decode(new byte[]{}, 217);
                // Holds milliseconds taken from the uncapped seconds, so 90 gives "90000". The
                // product is an int, so it is exact only up to 2,147,483 seconds.
                String valueCbsAboxTime = "" + (cbsTimeUS * 1000);
                parameters.put(keyCbsAboxTime, valueCbsAboxTime);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setAccountId(String accountId) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.setAccountId(accountId);
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> eventIds) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.setFirstLaunchEvent(context, eventIds);
        }
    }

    public void setOpenGLContext(GL10 openGlContext) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.setOpenGLContext(openGlContext);
        }
    }

    /**
     * The key-behaviour id is a fixed decoded prefix followed by the level in decimal.
     */
    public void setPlayerLevel(int level) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.setPlayerLevel(level);
        }

        String keyBehaviorEventId = Base64Decoder.decode(new byte[]{}, 85) + level;
        this.recordKeyBehavior(keyBehaviorEventId, null);
    }

    public void startLevel(String levelId) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.startLevel(levelId);
        }

        // The key-behaviour id is a fixed decoded prefix followed by levelId.
        String keyBehaviorEventId = Base64Decoder.decode(new byte[]{}, 28) + levelId;
        this.recordKeyBehavior(keyBehaviorEventId, null);
    }

    public void trackCommonParameter(Map<String, Object> parameters) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.trackCommonParameter(parameters);
        }
    }

    public void trackCustomParameter(String parameter) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.trackCustomParameter(parameter);
        }
    }

    public void use(String itemId, int itemCount, double itemCost) {
        for (AnalyticsAdapter adapter : this.listeners) {
            adapter.use(itemId, itemCount, itemCost);
        }
    }

}
