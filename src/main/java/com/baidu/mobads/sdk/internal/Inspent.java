/*
 * Logs an incoming JSON object, copies three of its string fields into a map and keeps that map in
 * map1 only when at least one of two other fields is non-empty. tjEvent then adds an ad item's id,
 * type, a caller code and a zero entry to map1. It stores map1 in common_maps under the id, and
 * sends it to the analytics service when the remote config flag is 1. tjShowEvent later fetches
 * the stored map by id and writes it out. So emSong must run before tjEvent, or tjEvent does
 * nothing, and tjEvent must run for an id before tjShowEvent finds a map for it.
 */
package com.baidu.mobads.sdk.internal;

import android.text.TextUtils;
import android.util.Log;

import com.ads.baidu.BaiduAdAdapter;
import com.nativedecode.NativeDecoder;
import com.talmetec.RemoteConfig;

import java.util.HashMap;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import ad.cache.manager.AdItem;
import app.di.ServiceLocator;
import app.di.services.AnalyticsService;
import app.analytics.util.AppLogger;
import app.analytics.util.LocaleFileWriter;
import app.ads.core.manager.AdSdkManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {

    /**
     * Keyed by String.valueOf of the ad item id; each value is the map1 object as it stood when
     * tjEvent ran, stored by reference, so a later tjEvent before the next emSong changes the same
     * map.
     */
    private static HashMap<String , HashMap> common_maps = new HashMap<>();
    /**
     * Null until emSong finds a usable field and reset to null at each emSong call; tjEvent reads
     * it as its gate.
     */
    public static HashMap map1;

    public static void emSong(JSONObject object) {
        String message = Base64Decoder.decode(new byte[]{}, 253) + object;
        String decode = NativeDecoder.decodeToString(new byte[]{}, 211);
        // Logcat truncates long lines, so the message is logged in chunks of 4000 characters
        if (message.length() > 4000) {
            int i = 0;
            while (i < message.length()) {
                // For a 9000-character message the loop logs 0–4000 and 4000–8000 in the first
                // branch, then 8000–9000 in the else branch, where i2 reaches 12000 and ends the
                // loop.
                int i2 = i + 4000;
                if (i2 < message.length()) {
                    StringBuilder writer1 = StringHelpers.newBuilderFrom(decode);
                    Log.i(StringHelpers.decodedIntToString(new byte[]{}, 90, writer1, i), message.substring(i, i2));
                } else {
                    StringBuilder writer = StringHelpers.newBuilderFrom(decode);
                    Log.i(StringHelpers.decodedIntToString(new byte[]{}, 144, writer, i), message.substring(i, message.length()));
                }
                i = i2;
            }
        } else {
            Log.i(NativeDecoder.decodeToString(new byte[]{}, 184), message);
        }

        String thirdValue = object.optString(NativeDecoder.decodeToString(new byte[]{}, 246));
        String firstValue = object.optString(Base64Decoder.decode(new byte[]{}, 74));
        String secondValue = object.optString(Base64Decoder.decode(new byte[]{}, 36));
        // The value read here is discarded.
        object.optString(Base64Decoder.decode(new byte[]{}, 108));
        String extraValue = object.optString(NativeDecoder.decodeToString(new byte[]{}, 186));

        HashMap<String,Object> map = new HashMap<>();
        map.put(Base64Decoder.decode(new byte[]{}, 186),firstValue);
        map.put(NativeDecoder.decodeToString(new byte[]{}, 117),secondValue);
        map.put(NativeDecoder.decodeToString(new byte[]{}, 139),thirdValue);

        // Cleared first so a map from an earlier call is never kept when this call's fields are
        // empty.
        map1 = null;

        // extraValue only decides this branch and is not put in the map; with both fields empty
        // the map is just logged and tjEvent stays inert.
        if (TextUtils.isEmpty(secondValue) && TextUtils.isEmpty(extraValue)) {
            AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 40) + map);
        }else{
            map1 = map;
        }
    }
    /**
     * Returns true only when the remote config is non-empty JSON, holds the checked key and reads
     * an int of exactly 1; an empty config, missing key or JSONException all give false.
     */
    private static boolean isReportData() {
        String config = RemoteConfig.getValue(Base64Decoder.decode(new byte[]{},66));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject object = new JSONObject(config);
                if (object.has(Base64Decoder.decode(new byte[]{},221))) {
                    // The key read here comes from a different decode call than the one tested by
                    // has, so a missing key here throws and falls to the catch.
                    int i = object.getInt(NativeDecoder.decodeToString(new byte[]{},127));
                    AppLogger.debugTrace(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},84) + i);
                    if (i == 1) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            AppLogger.debugTrace(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},87));
        }
        return false;
    }
    public static void tjEvent(AdItem keyword , String code){
        if(map1 != null)
        {
            String id = String.valueOf(keyword.getId());
            map1.put(NativeDecoder.decodeToString(new byte[]{},215),id);
            map1.put(NativeDecoder.decodeToString(new byte[]{},127),keyword.getType());
            map1.put(NativeDecoder.decodeToString(new byte[]{},52),code);
            // Stored as an Integer zero, unlike the string values above.
            map1.put(Base64Decoder.decode(new byte[]{},108),0);
            // Stored whether or not reporting is enabled, so tjShowEvent can find it later.
            common_maps.put(id,map1);
            if (isReportData()) {
                // When no analytics service is registered the event is skipped silently.
                AnalyticsService analyticsService = ServiceLocator.clockProvider;
                if (analyticsService != null) {
                    analyticsService.trackEvent(AdSdkManager.getInstance2().getApplication(), NativeDecoder.decodeToString(new byte[]{},205), map1);
                }
            }
        }
    }
    public static void tjShowEvent(AdItem adItem){
        // Null when tjEvent never stored a map for this id, and that null is passed on to the
        // writer.
        HashMap map = common_maps.get(String.valueOf(adItem.getId()));
        LocaleFileWriter.write(AdSdkManager.getInstance2().getApplication(), Base64Decoder.decode(new byte[]{},70), map);
    }
}
