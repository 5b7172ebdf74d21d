/*
 * Fetches ad data over HTTP and hands it to the AdLoaderService registered for a key.
 * sendWithRetry runs on a background task and builds a payload from device fields and the caller's
 * string. It then sends the payload and passes any 200 response to handleResponse. handleResponse
 * either caches the JSON and forwards its array to the loader, or calls resumeTask when the
 * returned code is zero. requestConfig replays cached JSON without a network call. Instances are
 * kept in a static map keyed by ad name.
 */
package app.sync;

import com.device.info.DeviceInfo;
import com.nativedecode.NativeDecoder;
import com.tracker.event.EventTracker;

import java.util.HashMap;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.http.request.HttpClientManager;
import app.http.request.HttpResponse;
import thread.task.TaskExecutor;
import app.analytics.util.AppLogger;
import app.analytics.util.KeyValueStore;
import app.analytics.util.StringCodec;

import org.json.JSONObject;

/**
 * 网络请求管理器
 */
public class ReportManager {

    /**
     * Registry shared by all callers, holding one manager per ad name.
     */
    public static final HashMap<String, ReportManager> instances = new HashMap<>();

    /**
     * Return payload built from manager state.
     */
    public static String payloadOf(ReportManager manager, String params) {
        // Lets the anonymous Runnable in sendWithRetry reach the private buildPayload through an
        // explicit manager reference.
        return manager.buildPayload(params);
    }

    public static void register(String adName, ReportManager manager) {
        // Duplicate names are ignored, so the first manager registered for a name is kept.
        if (!instances.containsKey(adName)) {
            instances.put(adName, manager);
        }
    }

    public static ReportManager getInstance(String adName) {
        // Returns null for a name that was never registered.
        return instances.get(adName);
    }

    public void resumeTask(String filePath) {
        // If no loader is found for the path, the method does nothing; otherwise the loader's
        // status is set with true.
        AdLoaderService orderedList = AdLoaderService.find(filePath);
        if (orderedList != null) {
            orderedList.updateStatus(filePath, true);
        }
    }


    public void handleResponse(HttpResponse response, String data) {
        try {
            String reason = response.getReason();
            // The response body is parsed as JSON. Malformed text throws and is swallowed by the
            // catch below.
            JSONObject jsonObject = new JSONObject(reason);
            if (!jsonObject.has(Base64Decoder.decode(new byte[]{}, 50))) {
                return;
            }

            EventTracker.trackEventWithDeviceInfo(NativeDecoder.decodeToString(new byte[]{}, 140));
            // optInt yields 0 when the field is missing or not numeric, so such responses take the
            // resumeTask branch.
            int i = jsonObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 15));
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 149),
                    data + NativeDecoder.decodeToString(new byte[]{}, 234) + i);

            if (i != 0) {
                // 缓存响应
                KeyValueStore.putString3(NativeDecoder.decodeToString(new byte[]{}, 155) + data, reason);

                AdLoaderService orderedList = AdLoaderService.find(data);
                // 设置结果
                if (orderedList != null) {
                    // optJSONArray gives null when the field is absent, and that null is passed on
                    // to the loader unchanged.
                    orderedList.handleResponse(data, jsonObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 253)), 1);
                }

            } else {
                // 重置任务
                resumeTask(data);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // 最多请求三次，失败后间隔2秒重试
    public void sendWithRetry(String params) {
        // The loop runs on the TaskExecutor, so the caller returns before any request is made.
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // There are at most three attempts. If all three fail without an exception, the
                // attempts run 3 (sleep), 2 (sleep) and 1 (resumeTask, then sleep before the loop
                // ends).
                for (int retry = 3; retry > 0; retry--) {
                    try {
                        // 埋点
                        EventTracker.trackEventWithDeviceInfo(Base64Decoder.decode(new byte[]{}, 125));
                        String payload = payloadOf(ReportManager.this, params);
                        HttpResponse response = HttpClientManager.getInstance().get2(payload);
                        int statusCode = response.getStatusCode();
                        String reason = response.getReason();
                        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 238), params + NativeDecoder.decodeToString(new byte[]{}, 81) + payload + Base64Decoder.decode(new byte[]{}, 228) + statusCode + NativeDecoder.decodeToString(new byte[]{}, 18) + reason);
                        if (statusCode == 200) {
                            EventTracker.trackEventWithDeviceInfo(Base64Decoder.decode(new byte[]{}, 196));
                            // Any 200 reply ends the retries, whatever its JSON holds;
                            // handleResponse decides what happens next.
                            handleResponse(response, params);
                            break;
                        }
                        EventTracker.trackEventWithDeviceInfo(NativeDecoder.decodeToString(new byte[]{}, 149));
                        if (retry == 1) resumeTask(params);
                        Thread.sleep(2000);
                    } catch (Throwable t) {
                        AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 203), params + Base64Decoder.decode(new byte[]{}, 137) + t);
                        // Any throwable, including an interrupt during the sleep, resets the task
                        // once and stops all further attempts.
                        resumeTask(params);
                        t.printStackTrace();
                        break;
                    }
                }
            }
        });
    }

    public void requestConfig(String key) {
        try {
            // When nothing is cached, the empty default fails to parse as JSON and the catch ends
            // the call.
            String cache = KeyValueStore.getString2(Base64Decoder.decode(new byte[]{}, 7) + key, "");
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 174), key + NativeDecoder.decodeToString(new byte[]{}, 176) + cache);
            JSONObject jsonObject = new JSONObject(cache);
            if (!jsonObject.has(NativeDecoder.decodeToString(new byte[]{}, 248))) {
                return;
            }
            AdLoaderService orderedList = AdLoaderService.find(key);
            // 设置结果
            if (orderedList != null) {
                // This mirrors the success branch of handleResponse, but it uses the cached JSON
                // instead of a network reply.
                orderedList.handleResponse(key, jsonObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 157)), 1);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private String buildPayload(String params) {
        try {
            JSONObject clientConfig = new JSONObject();
            clientConfig.put(Base64Decoder.decode(new byte[]{}, 138), DeviceInfo.getUniqueId());
            clientConfig.put(Base64Decoder.decode(new byte[]{}, 111), DeviceInfo.getSomeKey());
            clientConfig.put(NativeDecoder.decodeToString(new byte[]{}, 194), DeviceInfo.getDeviceIdOrOverride());
            clientConfig.put(Base64Decoder.decode(new byte[]{}, 34), DeviceInfo.getCachedSlot());
            clientConfig.put(Base64Decoder.decode(new byte[]{}, 40), DeviceInfo.getQueryString());
            clientConfig.put(NativeDecoder.decodeToString(new byte[]{}, 196), params);
            // The result is a prefix from DeviceInfo.getSecretValue followed by the
            // StringCodec-encoded JSON of device fields plus params.
            return DeviceInfo.getSecretValue(Base64Decoder.decode(new byte[]{}, 52), Base64Decoder.decode(new byte[]{}, 201))
                    + StringCodec.encode(clientConfig.toString());
        } catch (Throwable t) {
            t.printStackTrace();
            // On any failure an empty payload is returned, and sendWithRetry still sends it.
            return "";
        }
    }

}
