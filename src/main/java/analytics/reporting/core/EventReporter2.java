/*
 * Collects analytics events for the host app, adds shared parameters to each one, and routes it to
 * storage or upload. reportEvent is the main path. handleEvent may swallow the event first;
 * otherwise the name is trimmed and common parameters are added. Before initialize has finished,
 * the event is parked in ConfigCache; after that it goes to EventReporter, then to EventStore
 * either as a flagged record or as a retry record. Activity resume and pause callbacks track
 * foreground time in activityStartTime, and a pause turns it into a duration report.
 */
package analytics.reporting.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;
import com.qq.e.base.IBase;

import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.analytics.util.TimeSync;
import app.network.ConfigCache;
import app.database.EventStore;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class EventReporter2 {

    /**
     * Millisecond timestamp from TimeSync marking when the current foreground span began; 0 means
     * no span is open, and only a 0 value is ever overwritten, so the earliest resume wins.
     */
    private long activityStartTime = 0;
    /**
     * Refreshed by markResume on every call, unlike activityStartTime.
     */
    public long lastActiveTime = 0;
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static EventReporter2 instance;
    public Context context;

    /**
     * Becomes true only at the end of an initialize run in which every step returned normally;
     * reportEvent reads it to choose between caching and normal routing.
     */
    private boolean initialized = false;

    private EventReporter2() {
    }

    /**
     * Returns true when RemoteConfigManager flags the event and it was recorded in EventStore; a
     * false result makes reportEvent store the event as a retry record instead.
     */
    private boolean routeEvent(String event, Map<String, Object> data) {
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();

        if (remoteConfigManager.isInFlagList(event)) {
            EventStore.getInstance().recordEvent(event, data);
            return true;
        }
        return false;
    }

    /**
     * Null and empty names pass through unchanged; if anything throws, the trace is printed and
     * the input name is returned as given.
     */
    private String trimName(String name) {
        try {
            if (!TextUtils.isEmpty(name)) {
                name = name.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Creates the instance on the first call without any locking.
     */
    public static EventReporter2 getInstance() {
        if (instance == null) {
            instance = new EventReporter2();
        }
        return instance;
    }

    /**
     * Only activities implementing IBase close the foreground span; any other activity just
     * produces a log line.
     */
    public void onActivityPause(Activity activity) {
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 197), Base64Decoder.decode(new byte[]{}, 129) + activity.getLocalClassName());
        if (activity instanceof IBase) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 38), NativeDecoder.decodeToString(new byte[]{}, 12) + activityStartTime);
            // Uses the same monitor as the synchronized reportEvent, so the read and reset of
            // activityStartTime happen together.
            synchronized (this) {
                if (activityStartTime > 0) {
                    // Example: a start of 10,000 ms and a current time of 12,500 ms give a
                    // duration of 2,500. A difference above Integer.MAX_VALUE wraps when cast to
                    // int.
                    int duration = (int) (TimeSync.getInstance().getCurrentTime().getTime() - activityStartTime);
                    // Cleared before reporting, so a second pause without a resume in between
                    // reports nothing.
                    activityStartTime = 0;
                    // A zero or negative difference, such as after the synced clock moves
                    // backward, is dropped.
                    if (duration > 0) {
                        EventReporter.getInstance().buildAndReport(duration);
                    }
                }
            }
            // Flushes stored events on every IBase pause, even when no duration was reported.
            EventStore.getInstance().flushEvents();
        }
    }

    /**
     * Returns true when the event must stop here, checking in this order: a count setting of 0
     * suppresses everything; a stored channel matching the decoded value suppresses events missing
     * from the white list; and any list type other than -1 hands the event to
     * RemoteConfigManager.handleEvent.
     */
    public boolean handleEvent(String event, Map<String, Object> data) {
        if (ConfigCache.getInstance().getCountSetting() == 0) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 214), NativeDecoder.decodeToString(new byte[]{}, 233));
            return true;
        }
        // Reads the same key that setChannelId writes, defaulting to an empty string.
        String channel = KeyValueStore.getString(Base64Decoder.decode(new byte[]{}, 231), "");
        if (NativeDecoder.decodeToString(new byte[]{}, 64).equals(channel) && !RemoteConfigManager.getInstance().isInWhiteList(event)) {
            String tag = Base64Decoder.decode(new byte[]{}, 98);
            StringBuilder builder = StringHelpers.newBuilderFrom(event);
            StringHelpers.appendDecodedStr(new byte[]{}, 5, builder, channel);
            AppLogger.logDebug(tag, builder.append(NativeDecoder.decodeToString(new byte[]{}, 126)).toString());
            return true;
        }

        // -1 means the event is on none of the manager's lists.
        int listType = RemoteConfigManager.getInstance().getListType(event);
        if (listType != -1) {
            String tag = Base64Decoder.decode(new byte[]{}, 96);
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendDecodedStr(new byte[]{}, 206, builder, event);
            AppLogger.logDebug(tag, builder.append(NativeDecoder.decodeToString(new byte[]{}, 127)).append(data).toString());
            RemoteConfigManager.getInstance().handleEvent(listType, event, data);
            return true;
        }

        return false;
    }

    /**
     * Starts a remote config fetch and loads nested configs; it does not change the initialized
     * flag.
     */
    public void setupApplication(Application application) {
        RemoteConfigManager.getInstance().fetchConfig();
        ConfigCache.getInstance().loadNestedConfigs();
    }

    /**
     * Unlike onActivityResume, this runs for any caller and also updates lastActiveTime on each
     * call.
     */
    public void markResume() {
        lastActiveTime = TimeSync.getInstance().getCurrentTime().getTime();
        if (0 == activityStartTime) {
            activityStartTime = TimeSync.getInstance().getCurrentTime().getTime();
        }
    }

    public void setUserId(String value) {
        ConfigCache.getInstance().mergeJsonExtras(value);
    }

    /**
     * Skips handleEvent, common parameters and the initialized check; attrs are serialized through
     * JSONObject, inserted, and an upload is started at once.
     */
    public void reportImmediately(String name, HashMap<String, Object> attrs) {
        EventStore.getInstance().insertRecord(name, new JSONObject(attrs).toString());
        EventStore.getInstance().uploadEvents();
    }

    public void resetConfig() {
        ConfigCache.getInstance().recordTimestamp();
    }

    public void setChannelId(String value) {
        KeyValueStore.putString(Base64Decoder.decode(new byte[]{}, 231), value);
    }

    /**
     * The status map from EventReporter goes through the full reportEvent path, so all its
     * filtering applies.
     */
    public void reportStatus(int code, String type, String msg) {
        HashMap<String, Object> attrs = EventReporter.getInstance().buildStatusMap(code, type, msg);
        reportEvent(NativeDecoder.decodeToString(new byte[]{}, 230), attrs);
    }

    /**
     * Opens a span only when none is open, so repeated resumes keep the first start time.
     */
    public void onActivityResume(Activity activity) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 49), Base64Decoder.decode(new byte[]{}, 104) + activity.getLocalClassName());
        if (activity instanceof IBase) {
            if (0 == activityStartTime) {
                activityStartTime = TimeSync.getInstance().getCurrentTime().getTime();
            }
        }
    }

    /**
     * Any Throwable is caught and logged, so callers never see an exception from reporting.
     */
    public synchronized void reportEvent(String eventName, Map<String, Object> attrs) {
        try {
            if (handleEvent(eventName, attrs)) {
                return;
            }
            eventName = trimName(eventName);
            // A null map is replaced so that addCommonParams has a map to write into.
            if (null == attrs)
                attrs = new HashMap<>();
            addCommonParams(eventName, attrs);
            // Before initialization, events are saved in ConfigCache with their common parameters
            // already applied, so the recorded time is that of the original call.
            if (!initialized) {
                ConfigCache.getInstance().saveNestedEntry(eventName, attrs);
                return;
            }

            EventReporter.getInstance().onEvent(eventName, attrs);

            boolean handled = routeEvent(eventName, attrs);
            if (!handled) {
                EventStore.getInstance().saveRetryRecord(eventName, new JSONObject(attrs).toString());
            }
            // Once EventStore holds 30 or more events, a flush is triggered; for example, the call
            // that brings the count to 30 flushes.
            if (EventStore.getInstance().getEventCount() >= 30) EventStore.getInstance().flushEvents();
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 113), Base64Decoder.decode(new byte[]{}, 239) + e);
        }
    }

    /**
     * Writes into the caller's map in place. Each call draws a fresh UUID and advances two
     * ConfigCache counters by 1, so running it twice for one event changes those values. Entries
     * from configMap are added last and replace any common key with the same name.
     */
    public void addCommonParams(String eventName, Map<String, Object> params) {
        params.put(Base64Decoder.decode(new byte[]{}, 183), eventName);
        params.put(Base64Decoder.decode(new byte[]{}, 3), TimeSync.getInstance().getCurrentTime().getTime());
        params.put(Base64Decoder.decode(new byte[]{}, 125), UUID.randomUUID().toString());
        params.put(Base64Decoder.decode(new byte[]{}, 250), ConfigCache.getInstance().incrementCounter(NativeDecoder.decodeToString(new byte[]{}, 21), 1));
        params.put(NativeDecoder.decodeToString(new byte[]{}, 25), ConfigCache.getInstance().incrementCounter(NativeDecoder.decodeToString(new byte[]{}, 53), 1));
        params.put(Base64Decoder.decode(new byte[]{}, 228), TimeSync.getInstance().synced ? 1 : 0);
        params.put(NativeDecoder.decodeToString(new byte[]{}, 234), KeyValueStore.getString(Base64Decoder.decode(new byte[]{}, 117), ""));
        params.put(Base64Decoder.decode(new byte[]{}, 215), TimeSync.getInstance().getElapsedRealtime());
        params.put(Base64Decoder.decode(new byte[]{}, 233), DeviceInfo.getUniqueId());
        params.put(NativeDecoder.decodeToString(new byte[]{}, 155), DeviceInfo.getSomeKey());
        params.put(NativeDecoder.decodeToString(new byte[]{}, 117), DeviceInfo.getVersionName());
        params.put(Base64Decoder.decode(new byte[]{}, 122), DeviceInfo.getDeviceId());
        params.put(Base64Decoder.decode(new byte[]{}, 213), DeviceInfo.getDeviceIdOrOverride());
        HashMap extras = ConfigCache.getInstance().configMap;
        if (null != extras && extras.size() > 0) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 62), NativeDecoder.decodeToString(new byte[]{}, 200) + extras);
            params.putAll(extras);
        }
    }

    /**
     * Compares the current time with a stored long that defaults to 0. A difference of at least
     * 86,400,000 ms (24 hours) returns the first string, and anything less returns the second.
     * With nothing stored, the difference is the whole epoch time, so the first string is
     * returned.
     */
    public String getUserType() {
        long oldTime = KeyValueStore.getLong(NativeDecoder.decodeToString(new byte[]{}, 168), 0);
        long thisTime = TimeSync.getInstance().getCurrentTime().getTime();
        long diff = thisTime - oldTime;
        if (diff >= 24 * 3600 * 1000) {
            return NativeDecoder.decodeToString(new byte[]{}, 35);
        } else {
            return NativeDecoder.decodeToString(new byte[]{}, 166);
        }
    }

    /**
     * Writes the current time only when the value read is still 0.
     */
    public void recordFirstLaunch() {
        long firstTime = KeyValueStore.getLong(Base64Decoder.decode(new byte[]{}, 226), 0);
        if (firstTime == 0) {
            KeyValueStore.putLong(NativeDecoder.decodeToString(new byte[]{}, 198), TimeSync.getInstance().getCurrentTime().getTime());
        }
    }

    /**
     * Only stops the ReportTimer that initialize started.
     */
    public void flushPending() {
        ReportTimer.getInstance().stopTimer();
    }

    public void setAttributes(String type, HashMap<String, String> attributes) {
        ConfigCache.getInstance().reportEvent(type, attributes);
    }

    /**
     * Records straight into EventStore, without common parameters or any of the checks in
     * reportEvent.
     */
    public void postEventData(String name, HashMap<String, Object> attrs) {
        EventStore.getInstance().recordEvent(name, attrs);
    }

    /**
     * Returns at once after a run that set initialized. If any step throws, the flag stays false,
     * so a later call repeats every step and events keep going to ConfigCache in the meantime.
     */
    public void initialize(Context ctx) {
        if (initialized) return;
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 93), NativeDecoder.decodeToString(new byte[]{}, 204));
        this.context = ctx;
        try {
            resetConfig();
            ConfigCache.getInstance().saveInt(NativeDecoder.decodeToString(new byte[]{}, 156), 0);
            RemoteConfigManager.getInstance().requestRemoteConfig();
            TimeSync.getInstance().syncTime();
            // EventStore receives the context here, before the uploadEvents call below.
            EventStore.getInstance().init(ctx);
            app.sdk.analytics.device.DeviceInfo.getInstance().refresh();
            EventReporter.getInstance().loadStored();
            ReportTimer.getInstance().startTimer();
            ConfigCache.getInstance().loadExtras();
            ConfigCache.getInstance().loadConfig();
            EventStore.getInstance().uploadEvents();
            // Set last, so the reporter counts as ready only when every preceding step has
            // returned normally.
            initialized = true;
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 159), NativeDecoder.decodeToString(new byte[]{}, 197) + e);
        }

    }

    /**
     * Passes the map straight to ConfigCache.updateConfig.
     */
    public void updateConfig(Map<String, Object> config) {
        ConfigCache.getInstance().updateConfig(config);
    }

}
