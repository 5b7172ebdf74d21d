/*
 * Static facade that forwards payment and custom events to the EventModuleManager singleton.
 * reportEventJson first flattens a JSON object string into a string map with parseJsonToMap; the
 * other methods pass their arguments through unchanged. The class cannot be instantiated.
 */
package com.milevio.bridge;

import android.text.TextUtils;

import java.util.HashMap;

import app.analytics.EventModuleManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将事件与支付数据转发给 {@link EventModuleManager} 的静态入口。
 */
public final class EventReporter {

    /**
     * The argument order differs from reportPaymentWithItem, which puts listedPrice after
     * paymentType.
     */
    public static void reportPayment(double paidAmount, double listedPrice, int paymentType) {
        EventModuleManager.getInstance().pay(paidAmount, listedPrice, paymentType);
    }

    /**
     * 上报自定义事件，参数为 JSON 对象字符串。
     */
    public static void reportEventJson(String eventName, String jsonParams) {
        // Invalid or empty JSON yields an empty or partial map, so the event is still reported.
        java.util.HashMap<String, String> params = parseJsonToMap(jsonParams);
        EventModuleManager.getInstance().event(eventName, params);
    }

    public static void reportPaymentWithItem(double paidAmount, String orderId,
                                             int paymentType, double listedPrice,
                                             int quantity) {
        EventModuleManager.getInstance().pay(paidAmount, orderId, paymentType, listedPrice, quantity);
    }

    public static void reportEventWithParams(String eventName, java.util.HashMap<String,String> params) {
        EventModuleManager.getInstance().event(eventName, params);
    }

    private EventReporter() {
        // utility class
    }

    /**
     * 将 JSON 字符串转换为 HashMap，解析失败时返回已解析的部分。
     */
    private static java.util.HashMap<String, String> parseJsonToMap(String json) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        try {
            // Null or empty input returns an empty map without parsing.
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                // names() returns null for an empty object, which throws below and is caught,
                // giving an empty map.
                JSONArray jsonArray = jsonObject.names();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String key = jsonArray.getString(i);
                    // getString turns numbers, booleans and nested objects into their string form,
                    // so {"n":3} gives "3".
                    String value = jsonObject.getString(key);
                    map.put(key, value);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return map;
    }

    public static native void IPmIavabQSK();

    public static void reportEventValue(String eventName, String message) {
        EventModuleManager.getInstance().event(eventName, message);
    }
}
