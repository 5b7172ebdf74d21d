/*
 * Tracks analytics events, logs each one through AppLogger, and writes per-offer counters, flags
 * and timestamps to KeyValueStore. Callers reach it through the shared instance from getInstance.
 * setAllowedKeys and setListener must be called first: until both are set, events are still logged
 * and stored but never forwarded. Events that pass the allow-list are then sent to the listener's
 * onReport.
 */
package app.analytics;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

public class EventTracker {
    public static final String tag = Base64Decoder.decode(new byte[]{}, 66);
			
    private EventDispatcher.EventReportListener listener;
	
    /**
     * Event names that may be forwarded to the listener. It stays null until setAllowedKeys gets a
     * non-empty list, and null blocks all forwarding.
     */
    private ArrayList<String> allowedKeys;
	
    private static EventTracker instance;
	
    /**
     * Takes the offer id from the event data and appends it to a decoded prefix to form the key.
     * It reads the stored count there, defaulting to 0 when absent, and writes that count plus
     * one.
     */
    private void incrementSuccessCount(HashMap<String, String> eventData) {
        String message = NativeDecoder.decodeToString(new byte[]{}, 52) + eventData;
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 30), message);
        String offerId = eventData.get(Base64Decoder.decode(new byte[]{}, 21));
        String key = NativeDecoder.decodeToString(new byte[]{}, 27) + offerId;
        int successCount = KeyValueStore.getInt2(key, 0);
        successCount += 1;
        String successKey = NativeDecoder.decodeToString(new byte[]{}, 36) + offerId;
        KeyValueStore.putInt3(successKey, successCount);
    }

    /**
     * Uses the same offer-id key scheme as incrementSuccessCount, but only writes when the event
     * carries a failure code.
     */
    private void incrementErrorCount(HashMap<String, String> eventData) {
        String message = Base64Decoder.decode(new byte[]{}, 124) + eventData;
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 236), message);
        String offerId = eventData.get(Base64Decoder.decode(new byte[]{}, 21));
        String errCode = eventData.get(Base64Decoder.decode(new byte[]{}, 11));
        // Only a non-empty code that differs from the success code counts as a failure
        if (!TextUtils.isEmpty(errCode) && !NativeDecoder.decodeToString(new byte[]{}, 19).equals(errCode)) {
            String unSucKey = Base64Decoder.decode(new byte[]{}, 56) + offerId;
            int failCount = KeyValueStore.getInt2(unSucKey, 0);
            failCount += 1;
            String failureKey = Base64Decoder.decode(new byte[]{}, 251) + offerId;
            KeyValueStore.putInt3(failureKey, failCount);
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void dispatch(String eventType, HashMap<String, String> params) {
        StringBuilder fullEventMessage = new StringBuilder();
        StringHelpers.appendDecodedStr(new byte[]{}, 243, fullEventMessage, eventType);
        String fullMessage = fullEventMessage.append(Base64Decoder.decode(new byte[]{}, 18)).append(params).toString();
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 234), fullMessage);

        String installKey = NativeDecoder.decodeToString(new byte[]{}, 26);
        // Only one decoded event type updates the counters, and a null params map skips everything
        // but the log line.
        if (installKey.equals(eventType) && params != null) {
            incrementSuccessCount(params);
            incrementErrorCount(params);
            // Both counters are updated before this check, so an event type that is not allowed is
            // still counted.
            if (allowedKeys != null && allowedKeys.contains(eventType)) {
                if (listener != null) {
                    listener.onReport(eventType, params);
                }
            }
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy. keys must be non-null because its
     * toString runs before the size check.
     */
    public void setAllowedKeys(ArrayList<String> keys) {
        String logMessage = NativeDecoder.decodeToString(new byte[]{}, 55) + keys.toString();
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 140), logMessage);
        // An empty list is ignored and leaves any earlier allow-list in place.
        if (keys.size() > 0) {
            allowedKeys = keys;
        }
    }

    /**
     * Logs every call, but stores data and notifies the listener only for non-empty names found in
     * allowedKeys.
     */
    public void handleEvent(String eventName, HashMap<String, String> eventParams) {
        StringBuilder eventLog = new StringBuilder();
        String message = StringHelpers.appendDecodedText(new byte[]{}, 223, eventLog, eventName);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 173), message);
        if (!TextUtils.isEmpty(eventName)) {
            if (allowedKeys != null && allowedKeys.contains(eventName)) {
                // For each allowed name, a true flag and the current time in milliseconds are
                // stored under keys that end with the event name. The listener is called
                // afterwards, so that data is already written when onReport runs.
                long curTs = System.currentTimeMillis();
                String flagKey = Base64Decoder.decode(new byte[]{}, 79) + eventName;
                KeyValueStore.putBoolean3(flagKey, true);
                String timestampKey = NativeDecoder.decodeToString(new byte[]{}, 239) + eventName;
                KeyValueStore.putLong3(timestampKey, curTs);
                if (listener != null) {
                    listener.onReport(eventName, eventParams);
                }
            } else {
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 138), Base64Decoder.decode(new byte[]{}, 116));
            }
        }
    }

    /**
     * A null handler is logged but does not clear a listener that is already set.
     */
    public void setListener(EventDispatcher.EventReportListener eventHandler) {
        String log = NativeDecoder.decodeToString(new byte[]{}, 209) + eventHandler;
        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 158), log);
        if (eventHandler != null) {
            listener = eventHandler;
        }
    }
}
