/*
 * Keeps a user ID, three device-related IDs and a JSON list of pending events in static fields,
 * and mirrors each to KeyValueStore. onEvent updates them, and updateIdentity either updates a
 * pending event in place by its time key or appends a new one. buildAndReport prunes expired
 * events, then sends the IDs, the events and ConfigCache extras through EventReporter2. loadStored
 * restores the saved values; until it runs, the fields start empty or null.
 */
package analytics.reporting.core;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.analytics.util.TimeSync;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.network.ConfigCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    /**
     * All state is static, so every instance reads and writes the same values; empty means the
     * value is unset and is left out of reports.
     */
    private static String userId = "";
    private static String deviceId = "";
    private static String extraId = "";
    private static String channelId = "";
    private static boolean cleanedUp = false;
    private static EventReporter instance;
    /**
     * Stays null until loadStored parses saved JSON or updateIdentity creates it; each element is
     * a JSONObject.
     */
    private static JSONArray pendingEvents;

    private EventReporter() {
    }

    // Drops stored events whose end date (year, month, day) lies before the current synced date; runs once.
    private static void removeExpiredEvents() {
        // Waits for TimeSync to report a nonzero time, then sets the flag before scanning, so the
        // pass runs at most once per process even if entries fail.
        if (TimeSync.getInstance().getCurrentTime().getTime() != 0 && !cleanedUp) {
            cleanedUp = true;
            if (pendingEvents != null && pendingEvents.length() > 0) {

                for (int i = 0; i < pendingEvents.length(); i++) {
                    try {
                        JSONObject event = (JSONObject) pendingEvents.get(i);
                        if (event.has(NativeDecoder.decodeToString(new byte[]{},42))) {
                            String endTimeStr = event.getString(NativeDecoder.decodeToString(new byte[]{},40));
                            String endTime[] = endTimeStr.split(Base64Decoder.decode(new byte[]{},199));


                            Date date = new Date(TimeSync.getInstance().getCurrentTime().getTime());
                            SimpleDateFormat format = new SimpleDateFormat(NativeDecoder.decodeToString(new byte[]{},245));
                            String curStr = format.format(date);

                            String curTime[] = curStr.split(NativeDecoder.decodeToString(new byte[]{},84));


                            boolean isExpired = false;


                            // The first three fields are compared in order, most significant
                            // first; for example, current 5,3,10 against end 5,3,9 ties twice,
                            // then 10 > 9 marks the entry expired.
                            if (Integer.parseInt(curTime[0]) > Integer.parseInt(endTime[0])) {
                                isExpired = true;

                            } else if (Integer.parseInt(curTime[0]) == Integer.parseInt(endTime[0]) && Integer.parseInt(curTime[1]) > Integer.parseInt(endTime[1])) {
                                isExpired = true;
                            } else if (Integer.parseInt(curTime[0]) == Integer.parseInt(endTime[0]) && Integer.parseInt(curTime[1]) == Integer.parseInt(endTime[1]) && Integer.parseInt(curTime[2]) > Integer.parseInt(endTime[2])) {
                                isExpired = true;
                            }


                            if (isExpired) {
                                pendingEvents.remove(i);
                                // remove shifts later entries left, so the index steps back to
                                // avoid skipping the one moved into slot i.
                                i--;
                            }
                        }
                    } catch (Throwable t) {
                        // An entry that fails to parse or cast is logged and kept, and the scan
                        // moves on to the next index.
                        t.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Any of three sections may apply, depending on which keys the event map holds; a non-String
     * value throws ClassCastException, which is caught below and stops the remaining sections.
     */
    private static void updateIdentity(Map<String, Object> event) {
        try {
            if (event.containsKey(NativeDecoder.decodeToString(new byte[]{},143))) {
                userId = (String) event.get(Base64Decoder.decode(new byte[]{},12));

                storeIfPresent(NativeDecoder.decodeToString(new byte[]{},162), userId);

            }

            if (event.containsKey(Base64Decoder.decode(new byte[]{},84))) {
                String devType = (String) event.get(Base64Decoder.decode(new byte[]{},160));
                String devId = (String) event.get(NativeDecoder.decodeToString(new byte[]{},214));
                // The type string chooses which of the three ID fields receives the device ID; an
                // unmatched type is ignored.
                if (TextUtils.equals(NativeDecoder.decodeToString(new byte[]{},55), devType)) {
                    deviceId = devId;
                    storeIfPresent(Base64Decoder.decode(new byte[]{},13), deviceId);
                } else if (TextUtils.equals(NativeDecoder.decodeToString(new byte[]{},244), devType)) {
                    extraId = devId;
                    storeIfPresent(NativeDecoder.decodeToString(new byte[]{},246), extraId);
                } else if (TextUtils.equals(Base64Decoder.decode(new byte[]{},226), devType)) {
                    channelId = devId;
                    storeIfPresent(Base64Decoder.decode(new byte[]{},78), channelId);
                }
            }

            if (event.containsKey(Base64Decoder.decode(new byte[]{},203))) {
                String timeStr = (String) event.get(Base64Decoder.decode(new byte[]{},196));

                // Optional fields default to empty strings, so stored events always carry all four
                // keys.
                String runEvent = "";
                String valueStr = "";
                String bidIdStr = "";
                if (event.containsKey(NativeDecoder.decodeToString(new byte[]{},116))) {
                    runEvent = (String) event.get(NativeDecoder.decodeToString(new byte[]{},54));
                }
                if (event.containsKey(Base64Decoder.decode(new byte[]{},153))) {
                    bidIdStr = (String) event.get(Base64Decoder.decode(new byte[]{},17));
                }
                if (event.containsKey(NativeDecoder.decodeToString(new byte[]{},134))) {
                    valueStr = (String) event.get(NativeDecoder.decodeToString(new byte[]{},153));
                }

                boolean newEvent = true;
                if (pendingEvents != null && pendingEvents.length() > 0) {

                    for (int i = 0; i < pendingEvents.length(); i++) {
                        JSONObject oldevent = (JSONObject) pendingEvents.get(i);
                        if (oldevent.has(Base64Decoder.decode(new byte[]{},166))) {
                            String oldTime = oldevent.getString(NativeDecoder.decodeToString(new byte[]{},35));
                            // An existing entry whose time string matches is overwritten in place
                            // rather than duplicated, so the time string acts as the entry's
                            // unique key.
                            if (TextUtils.equals(oldTime, timeStr)) {


                                oldevent.put(NativeDecoder.decodeToString(new byte[]{},125), timeStr);
                                oldevent.put(NativeDecoder.decodeToString(new byte[]{},252), runEvent);
                                oldevent.put(NativeDecoder.decodeToString(new byte[]{},131), bidIdStr);
                                oldevent.put(Base64Decoder.decode(new byte[]{},25), valueStr);

                                newEvent = false;
                                break;

                            }
                        }
                    }


                } else {

                    // A non-null but empty array is reused; only null is replaced.
                    if (pendingEvents == null) {
                        pendingEvents = new JSONArray();

                    }
                }
                if (newEvent) {
                    JSONObject newEvent2 = new JSONObject();
                    newEvent2.put(NativeDecoder.decodeToString(new byte[]{},227), timeStr);
                    newEvent2.put(NativeDecoder.decodeToString(new byte[]{},39), runEvent);
                    newEvent2.put(Base64Decoder.decode(new byte[]{},115), bidIdStr);
                    newEvent2.put(NativeDecoder.decodeToString(new byte[]{},96), valueStr);

                    pendingEvents.put(newEvent2);


                }
                // The whole list is saved after every change, so the stored copy matches memory
                // even when an existing entry was only updated.
                storeIfPresent(NativeDecoder.decodeToString(new byte[]{},156), pendingEvents.toString());

            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private static void storeIfPresent(String key, String val) {
        // TextUtils.isEmpty is true for null and "", so an empty value never overwrites a
        // previously stored one.
        if (!TextUtils.isEmpty(val)) {
            KeyValueStore.putString(key, val);
        }
    }

    /**
     * Created lazily on first call.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }

        return instance;
    }

    public void buildAndReport(int endType) {

        AppLogger.logDebug(Base64Decoder.decode(new byte[]{},102), NativeDecoder.decodeToString(new byte[]{},123));

        HashMap<String, Object> extrasObj = new HashMap<String, Object>();
        // endType is sent as a string here, whereas buildStatusMap stores it as an Integer.
        extrasObj.put(NativeDecoder.decodeToString(new byte[]{},171), "" + endType);

        if (!TextUtils.isEmpty(userId)) {
            extrasObj.put(Base64Decoder.decode(new byte[]{},221), userId);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            extrasObj.put(NativeDecoder.decodeToString(new byte[]{},57), deviceId);
        }
        if (!TextUtils.isEmpty(extraId)) {
            extrasObj.put(NativeDecoder.decodeToString(new byte[]{},213), extraId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            extrasObj.put(NativeDecoder.decodeToString(new byte[]{},137), channelId);
        }

        // Expiry pruning is triggered only from here, and only when events exist; if pruning
        // empties the list, the events key is omitted.
        if (pendingEvents != null && pendingEvents.length() > 0) {
            removeExpiredEvents();
            if (pendingEvents.length() > 0) {

                extrasObj.put(Base64Decoder.decode(new byte[]{},155), pendingEvents.toString());
            }
        }

        HashMap<String, Object> extras = ConfigCache.getInstance().extras;
        if (extras != null && extras.size() > 0) {
            // putAll runs last, so any extras key equal to one set above replaces that value.
            extrasObj.putAll(extras);
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{},178), Base64Decoder.decode(new byte[]{},140) + extras.size());
        }

        EventReporter2.getInstance().reportEvent(Base64Decoder.decode(new byte[]{},37), extrasObj);

    }

    /**
     * The first check is a separate if, not part of the chain below, so it runs before the
     * identity routing for every action.
     */
    public void onEvent(String action, Map<String, Object> event) {
        if (TextUtils.equals(Base64Decoder.decode(new byte[]{},115), action)) {
            if (event.containsKey(NativeDecoder.decodeToString(new byte[]{},87))) {
                userId = (String) event.get(NativeDecoder.decodeToString(new byte[]{},148));


                storeIfPresent(Base64Decoder.decode(new byte[]{},80), userId);
            }
        }


        if (TextUtils.equals(NativeDecoder.decodeToString(new byte[]{},32), action)) {

            updateIdentity(event);
        } else if (TextUtils.equals(NativeDecoder.decodeToString(new byte[]{},159), action)) {

            updateIdentity(event);
        }
    }

    public void loadStored() {
        userId = KeyValueStore.getString(Base64Decoder.decode(new byte[]{},189), "");
        deviceId = KeyValueStore.getString(Base64Decoder.decode(new byte[]{},184), "");
        extraId = KeyValueStore.getString(Base64Decoder.decode(new byte[]{},103), "");
        channelId = KeyValueStore.getString(Base64Decoder.decode(new byte[]{},178), "");

        String pendingEventsStr = KeyValueStore.getString(NativeDecoder.decodeToString(new byte[]{},145), "");
        // An empty saved string leaves pendingEvents unchanged.
        if (pendingEventsStr.length() > 0) {
            try {
                pendingEvents = new JSONArray(pendingEventsStr);
            } catch (JSONException e) {
                // Invalid JSON is logged and the previous in-memory list is kept.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh map from the arguments only and reads none of the static state.
     */
    public HashMap<String, Object> buildStatusMap(int endType, String message, String stack) {
        HashMap<String, Object> extrasObj = new HashMap<String, Object>();
        extrasObj.put(NativeDecoder.decodeToString(new byte[]{},28), endType);
        extrasObj.put(NativeDecoder.decodeToString(new byte[]{},85), message);
        extrasObj.put(Base64Decoder.decode(new byte[]{},81), stack);
        return extrasObj;
    }
}
