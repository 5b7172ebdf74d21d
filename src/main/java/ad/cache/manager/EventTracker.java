/*
 * Singleton that counts requests and forwards named events to two analytics sinks. recordRequest
 * caps allowed URLs per time window. onRequest tracks call totals, bursts and a 16-slot outcome
 * ring, and recordSuccess marks outcomes in that same ring. Crossing a threshold logs an event
 * through log and logEvent. callCount and matchCount only grow; the other counters reset when
 * their window expires or a threshold fires, and only the ring is guarded by a lock.
 */
package ad.cache.manager;

import android.text.TextUtils;

import app.ads.core.manager.StatsReporter;
import app.analytics.base.InstanceRegistry;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventTracker extends InstanceRegistry {

    private static final EventTracker instance = new EventTracker();

    /**
     * Slots hold 0 when empty, 2 after onRequest and 1 after recordSuccess; onRequest and
     * recordSuccess lock on this array.
     */
    private final int[] ringBuffer = new int[16];
    /**
     * Grows until the failure limit resets it; slots are addressed modulo 16.
     */
    private int ringIndex;
    private int failureCount;

    private int callCount;
    private int matchCount;
    /**
     * At most nine elapsed-time stamps from recent onRequest calls.
     */
    private ArrayList<Long> timestamps = new ArrayList<>();

    private int requestCount;
    /**
     * Start of the current rate window; 0 before the first call.
     */
    private long windowStartTime;

    public static EventTracker getInstance4() {
        return instance;
    }

    /**
     * Rejects null or empty URLs and any whose lowercased form contains one of three fixed
     * substrings; the tracking methods ignore rejected URLs.
     */
    private boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String lower = url.toLowerCase();
        return !lower.contains(Base64Decoder.decode(new byte[]{},44)) && !lower.contains(Base64Decoder.decode(new byte[]{},7)) && !lower.contains(NativeDecoder.decodeToString(new byte[]{},22));
    }

    private void reportLimitReached() {
        log(Base64Decoder.decode(new byte[]{},217));
        AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{},185), NativeDecoder.decodeToString(new byte[]{},14));
    }

    private void reportFailureLimit() {
        log(Base64Decoder.decode(new byte[]{},43));
        AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{},154), NativeDecoder.decodeToString(new byte[]{},59));
    }

    /**
     * Sends to StatsReporter with params when present, else by name only, then to a second tracker
     * with a copy, which is empty when params is null. Exceptions from the second tracker are
     * swallowed so they never reach the caller.
     */
    public void logEvent(String eventName, Map<String, String> params) {
        if (params != null) {
            StatsReporter.sendEvent(eventName, params);
        } else {
            StatsReporter.reportEventName(eventName);
        }

        try {
            HashMap<String, Object> map = new HashMap<>();
            if (params != null) {
                map.putAll(params);
            }
            com.alvifen.analytics.EventTracker.trackEventObject(eventName, map);
        } catch (Exception ignored) {
        }
    }

    //判断请求是否超频
    public void recordRequest(String url) {
        if (!isAllowedUrl(url)) return;

        AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{},88), Base64Decoder.decode(new byte[]{},221) + requestCount + NativeDecoder.decodeToString(new byte[]{},76) + windowStartTime);
        // A negative gap, such as a start time ahead of the clock, also restarts the window; with
        // windowStartTime at 0, the first call restarts it once the clock passes 60000.
        long elapsed = DeviceInfo.getElapsedRealtime() - windowStartTime;
        if (elapsed > 60000 || elapsed < 0) {
            windowStartTime = DeviceInfo.getElapsedRealtime();
            requestCount = 0;
        }
        requestCount++;
        // The 101st allowed request inside one window reports the limit and opens a fresh window.
        if (requestCount > 100) {
            windowStartTime = DeviceInfo.getElapsedRealtime();
            requestCount = 0;
            reportLimitReached();
        }
    }

    // 上报状态
    public void reportStatus() {
        String key = null;
        // Exact matches only; since callCount only grows, each milestone logs once, on the call
        // that reaches it.
        switch (callCount) {
            case 20:
                key = Base64Decoder.decode(new byte[]{},133);
                break;
            case 30:
                key = NativeDecoder.decodeToString(new byte[]{},115);
                break;
            case 40:
                key = NativeDecoder.decodeToString(new byte[]{},28);
                break;
            case 50:
                key = Base64Decoder.decode(new byte[]{},194);
                break;
        }
        if (key != null) log(key);

        String match = null;
        switch (matchCount) {
            case 10:
                match = Base64Decoder.decode(new byte[]{},57);
                break;
            case 20:
                match = NativeDecoder.decodeToString(new byte[]{},18);
                break;
            case 30:
                match = NativeDecoder.decodeToString(new byte[]{},236);
                break;
        }
        if (match != null) log(match);
    }

    public void onRequest(String url) {
        callCount++;
        // Requires a non-null url, since it is dereferenced here before the allow check.
        if (url.equals(NativeDecoder.decodeToString(new byte[]{},117))) matchCount++;

        // Fills up to nine stamps. Once full, each call compares now with the oldest: if no more
        // than 180 has passed, a burst of ten calls is logged and the list is emptied; otherwise
        // the window slides by one.
        if (timestamps.size() < 9) {
            timestamps.add(DeviceInfo.getElapsedRealtime());
        } else if (timestamps.size() == 9) {
            long oldest = timestamps.get(0);
            if (DeviceInfo.getElapsedRealtime() - oldest <= 180) {
                timestamps.clear();
                log(NativeDecoder.decodeToString(new byte[]{},154));
            } else {
                timestamps.remove(0);
                timestamps.add(DeviceInfo.getElapsedRealtime());
            }
        }
        // Runs on every call, even for disallowed URLs, so milestones count all calls.
        reportStatus();

        if (!isAllowedUrl(url)) return;

        synchronized (ringBuffer) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{},199), Base64Decoder.decode(new byte[]{},164) + ringIndex + Base64Decoder.decode(new byte[]{},223) + failureCount);
            // Before the first wrap the probe is always slot 0; afterwards it is the slot after
            // the one being written, e.g. ringIndex 16 writes slot 0 and probes slot 1. On a fresh
            // ring, the first call finds slot 0 empty, which raises failureCount to 1, and then
            // sets slot 0 to 2.
            int nextIndex = ringIndex >= 16 ? (ringIndex + 1) % 16 : 0;
            if (ringBuffer[nextIndex] != 2) failureCount++;
            ringBuffer[ringIndex % 16] = 2;
            ringIndex++;

            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{},186), NativeDecoder.decodeToString(new byte[]{},142) + ringIndex + Base64Decoder.decode(new byte[]{},187) + failureCount);
            // Six or more counted failures report once and zero the index, the count and all 16
            // slots.
            if (failureCount >= 6) {
                reportFailureLimit();
                ringIndex = 0;
                failureCount = 0;
                System.arraycopy(new int[16],0,ringBuffer,0,16);
            }
        }
    }

    public void recordSuccess(String url) {
        if (!isAllowedUrl(url)) return;

        synchronized (ringBuffer) {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{},105), NativeDecoder.decodeToString(new byte[]{(byte)0x3D,(byte)0x52,(byte)0x3E,(byte)0x5A,(byte)0x26,(byte)0x77,(byte)0x17,(byte)0xEF,(byte)0xA7,(byte)0xA4,(byte)0xE1,(byte)0x58,(byte)0x30,(byte)0x5A,(byte)0x5B,(byte)0xA0,(byte)0x49,(byte)0xB2,(byte)0x7B,(byte)0x5F,(byte)0xF9,(byte)0x8B,(byte)0x2A,(byte)0x81,(byte)0xCE,(byte)0x3D,(byte)0x2C,(byte)0x32,(byte)0xCF,(byte)0x03,(byte)0xB5,(byte)0xE9,(byte)0xC9,(byte)0xC4,(byte)0xA6},218) + ringIndex + Base64Decoder.decode(new byte[]{},130) + failureCount);
            // Same probe as onRequest; a probed slot still at 2 cancels one counted failure. For
            // example, onRequest then recordSuccess on a fresh ring leaves failureCount at 0 and
            // slot 1 at 1. No limit check happens here.
            int nextIndex = ringIndex >= 16 ? (ringIndex + 1) % 16 : 0;
            if (ringBuffer[nextIndex] == 2) failureCount--;
            ringBuffer[ringIndex % 16] = 1;
            ringIndex++;
        }
    }

    /**
     * Logs a fixed init event with the given params, then writes a debug message.
     */
    public void reportInit(Map<String, String> params) {
        logEvent(Base64Decoder.decode(new byte[]{},8), params);
        AppLogger.debugMessage(NativeDecoder.decodeToString(new byte[]{},233), Base64Decoder.decode(new byte[]{},109));
    }

    /**
     * Goes through logEvent, so both sinks receive the name-only event.
     */
    public void log(String eventName) {
        logEvent(eventName, null);
    }

}
