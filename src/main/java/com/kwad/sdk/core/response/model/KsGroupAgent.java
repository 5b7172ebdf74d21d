/*
 * Parses an ad response JSON, picks one entry from its ad list, extracts its text and media
 * fields, derives a numeric type, and stores the result as a map in a static table keyed by the
 * response id. Later calls look that map up by key and add to it in place. tjEvent adds an id and
 * uploads the map through ServiceLocator.clockProvider, but only when a remote config value equals
 * 1. tjShowEvent adds the ad position and writes the map to a file. Call setAdType for an id
 * before afterToJson2, because the ad type is read only while parsing, and all of this state lives
 * in unsynchronized static maps.
 */
package com.kwad.sdk.core.response.model;

import android.text.TextUtils;

import com.talmetec.RemoteConfig;
import com.ads.kuaishou.KuaishouAdapter;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.aes.ValueStore;

import app.ads.core.manager.AdSdkManager;
import app.di.ServiceLocator;
import app.analytics.util.AppLogger;
import app.analytics.util.LocaleFileWriter;
import ad.cache.manager.AdItem;
import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KsGroupAgent {
    /**
     * Entries are created only by afterToJson2 and later changed in place by tjEvent and
     * tjShowEvent, so their fields build up on one map; parsing the same id again replaces the
     * whole entry.
     */
    public static HashMap<String, HashMap> hashMaps = new HashMap<>();
    private static List<Object> ksAdInfos = new ArrayList<>();
    /**
     * Filled by setAdType and read once per parse, so a type set after afterToJson2 has run for
     * that id never reaches the stored map.
     */
    public static HashMap<String, String> adTypeMap = new HashMap<>();

    public static void afterToJson2(JSONObject json) {
        String id = json.optString(NativeDecoder.decodeToString(new byte[] {}, 145));
        String adInfoList = json.optString(Base64Decoder.decode(new byte[] {}, 3));

        String str = Base64Decoder.decode(new byte[] {}, 115) + json;
        ValueStore.log(Base64Decoder.decode(new byte[] {}, 140), str);

        try {
            // optString returns "" when the list key is missing, so this constructor throws, the
            // outer catch swallows it, and nothing is stored.
            JSONArray adInfoList1 = new JSONArray(adInfoList);
            JSONObject jo = null;
            // The loop stops at the first entry containing the marker; if none matches, jo is left
            // as the last entry rather than null, so it is null only for an empty array.
            for(int i=0;i<adInfoList1.length();i++) {
                jo = adInfoList1.getJSONObject(i);
                if (jo.toString().contains(Base64Decoder.decode(new byte[] {}, 157))) {
                    break;
                }
            }
            if (jo == null) return;


            // get throws when a key is missing and the cast fails when the value is not an object;
            // both end in the outer catch with nothing stored.
            JSONObject adMaterial = (JSONObject) jo.get(Base64Decoder.decode(new byte[] {}, 235));
            JSONObject materialFeature = (JSONObject) jo.get(NativeDecoder.decodeToString(new byte[] {}, 135));
            String title = null;
            try {
                title = adMaterial.optString(Base64Decoder.decode(new byte[] {}, 164), "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String summary = null;
            try {
                summary = adMaterial.optString(Base64Decoder.decode(new byte[] {}, 67), "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // A null default leaves missing media fields null, which TextUtils.isEmpty treats the
            // same as an empty string.
            String imgUrls = materialFeature.optString(Base64Decoder.decode(new byte[] {}, 6), null);
            String videoUrl = materialFeature.optString(NativeDecoder.decodeToString(new byte[] {}, 40), null);
            String pack = materialFeature.optString(Base64Decoder.decode(new byte[] {}, 150), null);
            String funnelValues = json.optString(Base64Decoder.decode(new byte[] {}, 119));
            String adDataValues = json.optString(NativeDecoder.decodeToString(new byte[] {}, 11));
            String valuesUse = json.optString(Base64Decoder.decode(new byte[] {}, 89));
            String logExtValues = json.optString(NativeDecoder.decodeToString(new byte[] {}, 38));
            String funnelErrorValues = null;
            try {
                funnelErrorValues = adMaterial.get(Base64Decoder.decode(new byte[] {}, 10)).toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String adDataErrorValues = null;
            try {
                adDataErrorValues = adMaterial.get(NativeDecoder.decodeToString(new byte[] {}, 70)).toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String useErrorValues = null;
            // The value is only logged when it could be read
            try {
                useErrorValues = adMaterial.get(Base64Decoder.decode(new byte[] {}, 225)).toString();
                AppLogger.logDebug(Base64Decoder.decode(new byte[] {}, 74), Base64Decoder.decode(new byte[] {}, 130) + useErrorValues);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // An empty title gives 1 whatever the media. With a title, images plus video give 0
            // and video without images gives 7. No video gives 2 even when images exist, because
            // the second check overrides the first.
            int type;
            if (TextUtils.isEmpty(title)) {
                type = 1;
            } else {
                type = TextUtils.isEmpty(imgUrls) ? 7 : 0;
                if (TextUtils.isEmpty(videoUrl)) {
                    type = 2;
                }
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(Base64Decoder.decode(new byte[] {}, 32), title);
            hashMap.put(Base64Decoder.decode(new byte[] {}, 65), useErrorValues);
            hashMap.put(NativeDecoder.decodeToString(new byte[] {}, 250), summary);
            // This is null when setAdType was never called for this id, and HashMap accepts null
            // values.
            hashMap.put(NativeDecoder.decodeToString(new byte[] {}, 15), getAdType(id));
            hashMap.put(Base64Decoder.decode(new byte[] {}, 195), type);
            hashMap.put(NativeDecoder.decodeToString(new byte[] {}, 38), id);

            // A missing id becomes "" through optString, so all such responses share one entry and
            // each overwrites the last.
            hashMaps.put(id, hashMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private static String getAdType(String id) {
        return adTypeMap.get(id);
    }

    /**
     * Gives true only when the config loads, parses as JSON, contains the checked key and holds an
     * integer equal to 1; an empty config or any JSONException gives false.
     */
    private static boolean isReportData() {
        String config = RemoteConfig.loadConfigJson(NativeDecoder.decodeToString(new byte[] {}, 33));
        boolean isReport = false;
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jsonConfig = new JSONObject(config);
                if (jsonConfig.has(Base64Decoder.decode(new byte[] {}, 54))) {
                    int isUse = jsonConfig.getInt(Base64Decoder.decode(new byte[] {}, 166));
                    AppLogger.debugTrace(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[] {}, 55) + isUse);
                    isReport = isUse == 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            AppLogger.debugTrace(KuaishouAdapter.TAG, NativeDecoder.decodeToString(new byte[] {}, 160));
        }
        return isReport;
    }

    public static void setAdType(String key, String type) {
        adTypeMap.put(key, type);
    }

    public static void tjEvent(String key, String id, int adSource) {
        HashMap<String, Object> hashMap = hashMaps.get(key);
        // The config is reloaded on every call, and an early return leaves the stored map
        // untouched.
        if (!isReportData() || hashMap == null) return;

        // Overwrites whatever value was stored under this key at parse time.
        hashMap.put(NativeDecoder.decodeToString(new byte[] {}, 32), id);

        // When clockProvider is unset, the id is still written into the map, but nothing is
        // uploaded.
        if (ServiceLocator.clockProvider != null && hashMap.size() != 0) {
            AppLogger.logDebug(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[] {}, 219) + hashMap);
            ServiceLocator.clockProvider.uploadRealTime(NativeDecoder.decodeToString(new byte[] {}, 102), hashMap);
        }

    }

    /**
     * Unlike tjEvent, this is not gated by the remote config, and itemInfo must be non-null
     * because getKey is called on it at once.
     */
    public static void tjShowEvent(AdItem itemInfo) {
        HashMap<String, Object> hashMap = hashMaps.get(itemInfo.getKey());
        if (hashMap == null) return;
        Integer ad_index = itemInfo.getPosition();
        hashMap.put(NativeDecoder.decodeToString(new byte[] {}, 159), ad_index);
        AppLogger.logDebug(KuaishouAdapter.TAG, Base64Decoder.decode(new byte[] {}, 155) + hashMap);

        // Writes the whole accumulated map, including any id that tjEvent added earlier for this
        // key.
        LocaleFileWriter.write(AdSdkManager.getInstance().getApplication(), Base64Decoder.decode(new byte[] {}, 119), hashMap);
    }
}
