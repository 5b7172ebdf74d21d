/*
 * Captures ad metadata from a JSON description, keeps one record per distinct title, and later
 * finds that record by title to report ad events. emdance reads the slot and app IDs from a nested
 * object and cuts the other values out of the JSON text. It combines them with a style looked up
 * in adStyleMap, which setAdStyle fills, into an AdInfo2 that it appends to the shared static
 * htAdInfos list. tjEvent and tjShowEvent match a value from an AdItem's extra map against the
 * cached titles. tjEvent sends a tracked event only when the remote switch in isReportData is on,
 * while tjShowEvent writes a file record and trims the cache. The cache is filled only by emdance,
 * so the event methods find nothing until it has run.
 */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;
import com.talmetec.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.express.AdInfo2;
import app.ad.express.AssetCopier;
import ad.cache.manager.AdItem;
import app.di.ServiceLocator;
import app.analytics.util.AppLogger;
import app.analytics.util.LocaleFileWriter;
import app.ads.core.manager.AdSdkManager;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {

    /**
     * Shared cache of captured records in insertion order: emdance appends to it, tjShowEvent
     * trims from the front, and both event methods scan it in a straight line by title.
     */
    private static List<AdInfo2> htAdInfos = new ArrayList<>();

    /**
     * Returns the stored style for the key, or null when setAdStyle never stored one under that
     * key; the debug lines only read the map.
     */
    private static String getadStyle(String Type) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 180), NativeDecoder.decodeToString(new byte[]{}, 149) + adStyleMap.size());
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 245), StringHelpers.joinDecoded(new byte[]{}, 121, new StringBuilder(), Type));
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 238), Base64Decoder.decode(new byte[]{}, 116) + adStyleMap);
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 215), Base64Decoder.decode(new byte[]{}, 39) + adStyleMap.containsKey(Type));
        return adStyleMap.get(Type);
    }

    /**
     * Public mutable map from style key to style text, read only through getadStyle while emdance
     * runs, so a style must be stored before the matching JSON arrives or the record keeps null.
     */
    public static HashMap<String, String> adStyleMap = new HashMap<>();

    /**
     * Stores the value under the key, replacing any earlier value for the same key.
     */
    public static void setAdStyle(String adStyle, String meta) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 118), StringHelpers.joinDecoded(new byte[]{}, 239, new StringBuilder(), adStyle));
        adStyleMap.put(adStyle, meta);
    }

    /**
     * optString yields an empty string for a missing ID field, but optJSONObject returns null when
     * the nested object itself is absent, and the next line then throws out of this method.
     */
    public static void emdance(JSONObject object, String url) {
        StringBuilder infoBuilder = new StringBuilder()
                .append(NativeDecoder.decodeToString(new byte[]{}, 194))
                .append(object.toString());
        String appInfo = StringHelpers.joinDecoded(new byte[]{}, 133, infoBuilder, url);
        AssetCopier.writeChunkedLog(Base64Decoder.decode(new byte[]{}, 55), appInfo);
        JSONObject slotObject = object.optJSONObject(Base64Decoder.decode(new byte[]{}, 251));
        String ttAppId = slotObject.optString(NativeDecoder.decodeToString(new byte[]{}, 170));
        String slotId = slotObject.optString(Base64Decoder.decode(new byte[]{}, 35));

        // Field values are cut out of the raw JSON text at fixed offsets after each marker
        String adStyleKey = "";
        // The last occurrence of this marker is used, so a later repeat wins over an earlier one.
        // The value starts 4 characters after the marker's start and runs up to the terminator. If
        // the terminator is absent, indexOf gives -1, substring throws, the catch logs the
        // remainder, and adStyleKey stays empty.
        int creativeTypeIndex = object.toString().lastIndexOf(NativeDecoder.decodeToString(new byte[]{}, 42));
        if (creativeTypeIndex != -1) {
            String creativeType = object.toString().substring(creativeTypeIndex + 4);
            try {
                adStyleKey = creativeType.substring(0, creativeType.indexOf(Base64Decoder.decode(new byte[]{}, 8)));
                String log = Base64Decoder.decode(new byte[]{}, 176) + adStyleKey;
                AssetCopier.writeChunkedLog(Base64Decoder.decode(new byte[]{}, 50), log);
            } catch (Throwable th) {
                AssetCopier.writeChunkedLog(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 87) + creativeType);
            }
        } else {
            // Fallback when the first marker is absent: exactly 9 characters are taken starting 7
            // past this marker. For example, a marker at index 20 gives characters 27 through 35.
            // If fewer than 9 remain, substring throws, the catch logs it, and the key stays
            // empty.
            int creativeTypeIndex2 = object.toString().indexOf(NativeDecoder.decodeToString(new byte[]{}, 170));
            if (!(creativeTypeIndex2 == -1)) {
                String creativeType2 = object.toString().substring(creativeTypeIndex2 + 7);
                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(Base64Decoder.decode(new byte[]{80, 70, 85, 106, 88, 83, 119, 121, 72, 81, 61, 61, 10}, 247)).append(creativeType2);
                    AssetCopier.writeChunkedLog(NativeDecoder.decodeToString(new byte[]{}, 183), stringBuilder.toString());
                    adStyleKey = creativeType2.toString().substring(0, 9);
                    AssetCopier.writeChunkedLog(Base64Decoder.decode(new byte[]{}, 116), Base64Decoder.decode(new byte[]{103, 117, 117, 100, 52, 53, 75, 77, 111, 119, 61, 61, 10}, 190) + adStyleKey);
                } catch (Throwable th) {
                    AssetCopier.writeChunkedLog(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 240) + creativeType2);
                }
            }
        }
        // This value is only logged. It and the cuts below use the same pattern without a try, so
        // a missing terminator throws StringIndexOutOfBoundsException out of emdance before
        // anything is cached.
        int mainIndex = object.toString().indexOf(NativeDecoder.decodeToString(new byte[]{}, 61));
        if (mainIndex != -1) {
            String mainPart = object.toString().substring(mainIndex + 12);
            String mainValue = mainPart.substring(0, mainPart.indexOf(Base64Decoder.decode(new byte[]{}, 54)));
            StringBuilder stringBuilder0 = new StringBuilder();
            String mainLog = StringHelpers.joinDecoded(new byte[]{}, 219, stringBuilder0, mainValue);
            AssetCopier.writeChunkedLog(NativeDecoder.decodeToString(new byte[]{}, 176), mainLog);
        }

        int index_nativeAdAppInfo =
                object.toString().indexOf(Base64Decoder.decode(new byte[]{}, 137));
        // Stays null when the marker is absent, and that later selects logo type 8.
        String adLogo = null;
        if (index_nativeAdAppInfo != -1) {
            String logoPart = object.toString().substring(index_nativeAdAppInfo + 15);
            adLogo = logoPart.substring(0, logoPart.indexOf(NativeDecoder.decodeToString(new byte[]{}, 117)));
            StringBuilder stringBuilder4 = new StringBuilder();
            String logoLog = StringHelpers.concatDecoded(new byte[]{}, 111, stringBuilder4, adLogo);
            AssetCopier.writeChunkedLog(NativeDecoder.decodeToString(new byte[]{}, 131), logoLog);
        }

        String appName = "";
        int index_nativeAdRepo =
                object.toString().indexOf(NativeDecoder.decodeToString(new byte[]{}, 110));
        // The app name is cut from the text only when the nested object gave no app ID; otherwise
        // appName stays empty and the ID is used instead.
        if (!(index_nativeAdRepo == -1) && TextUtils.isEmpty(ttAppId)) {
            String repository = object.toString().substring(index_nativeAdRepo + 10);
            appName = repository.substring(0, repository.indexOf(NativeDecoder.decodeToString(new byte[]{}, 58)));
            String appNameLog = StringHelpers.concatDecoded(new byte[]{}, 132, new StringBuilder(), appName);
            AssetCopier.writeChunkedLog(Base64Decoder.decode(new byte[]{}, 120), appNameLog);
        }
        String title = "";
        int index_titleAdContent = object.toString().indexOf(Base64Decoder.decode(new byte[]{}, 125));
        if (index_titleAdContent != -1) {
            String titlePart = object.toString().substring(index_titleAdContent + 14);
            title = titlePart.substring(0, titlePart.indexOf(NativeDecoder.decodeToString(new byte[]{}, 29)));
            StringBuilder stringBuilder3 = new StringBuilder();
            String titleLog = StringHelpers.joinDecoded(new byte[]{}, 68, stringBuilder3, title);
            AssetCopier.writeChunkedLog(NativeDecoder.decodeToString(new byte[]{}, 118), titleLog);
        }
        // Turns the cut logo text into a numeric type. Null or empty gives 8, the checks run in
        // order and the first equal text sets 7, 6, 2 or 1, and any other text leaves 0.
        int intValue = 0;
        if (!TextUtils.isEmpty(adLogo)) {
            if (adLogo.equals(Base64Decoder.decode(new byte[]{}, 241))) {
                intValue = 7;
            } else if (adLogo.equals(Base64Decoder.decode(new byte[]{}, 115))) {
                intValue = 6;
            } else if (adLogo.equals(Base64Decoder.decode(new byte[]{}, 115)) || adLogo.equals(Base64Decoder.decode(new byte[]{}, 204))) {
                intValue = 2;
            } else if (adLogo.equals(NativeDecoder.decodeToString( new byte[]{},177))) {
                intValue = 1;
            }
        } else {
            intValue = 8;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(NativeDecoder.decodeToString(new byte[]{},253), slotId);
        hashMap.put(Base64Decoder.decode(new byte[]{}, 66), appName);
        hashMap.put(Base64Decoder.decode(new byte[]{}, 96), ttAppId);
        String adStyle = getadStyle(adStyleKey);

        hashMap.put(Base64Decoder.decode(new byte[]{}, 227), adStyle);
        hashMap.put(NativeDecoder.decodeToString( new byte[]{},165), Integer.valueOf(intValue));
        hashMap.put(Base64Decoder.decode(new byte[]{}, 104),  "" + adStyleKey);
        hashMap.put(NativeDecoder.decodeToString(new byte[]{},98),  title);
        // Records without a title are never cached, because the title is the only key tjEvent and
        // tjShowEvent use to find them again.
        if (TextUtils.isEmpty(title)) {
            AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 87));
            return;
        }


        // The first capture is added without a duplicate scan, since there is nothing to compare
        // against.
        if (htAdInfos.size() == 0) {
            AdInfo2 adInfo = new AdInfo2();
            adInfo.slotId = slotId;
            adInfo.appName = appName;
            adInfo.appId = ttAppId;
            adInfo.adStyle = getadStyle(adStyleKey);
            // The type is stored as decimal text, so intValue 7 becomes "7".
            adInfo.logoType =  ""+intValue;
            adInfo.styleKey = StringHelpers.concat(new StringBuilder(), adStyleKey, "");
            adInfo.title = title;
            htAdInfos.add(adInfo);
        } else {
            // A title that is already cached makes the method return without adding. The first
            // capture for a title keeps its slot, style and logo values even if later JSON for the
            // same title differs.
            boolean b = false;
            for (int i = 0; i < htAdInfos.size(); i++) {
                if (htAdInfos.get(i).title.equals(title)) {

                    b = true;
                }
            }
            if (b) {
                return;
            }
            AdInfo2 adInfo = new AdInfo2();
            adInfo.slotId = slotId;
            adInfo.appName = appName;
            adInfo.appId = ttAppId;
            adInfo.adStyle = getadStyle(adStyleKey);
            adInfo.logoType =  ""+intValue;
            adInfo.styleKey = StringHelpers.concat(new StringBuilder(), adStyleKey, "");
            adInfo.title = title;
            htAdInfos.add(adInfo);

        }
    }

    /**
     * Builds the event payload from the cached record whose title equals the AdItem's extra-map
     * value. Each match writes the same keys, so with several matches the last one wins. Titles
     * added through emdance are unique, so normally only one entry matches.
     */
    public static void tjEvent(AdItem adItem, String event) {
        HashMap hashMap = new HashMap();
        try {
            for (int i = 0; i < htAdInfos.size(); i++) {
                AdInfo2 adInfo = htAdInfos.get(i);
                if (adInfo == null) {
                    continue;
                }
                // The cast throws ClassCastException when the extra-map value is not a String. The
                // catch below absorbs it, and no event is sent.
                if (adItem.getExtraMap() != null && adItem.getExtraMap().get(NativeDecoder.decodeToString(new byte[]{}, 155)) != null && ((String) adItem.getExtraMap().get(NativeDecoder.decodeToString(new byte[]{}, 153))).equals(adInfo.title)) {
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 71), adInfo.slotId);
                    hashMap.put(NativeDecoder.decodeToString(new byte[]{}, 34), adInfo.appName);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 210), adInfo.appId);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 164), adInfo.adStyle);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 45), adInfo.logoType);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 26), adInfo.styleKey);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 129), event);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 5), adInfo.title);
                }
            }

            // The collected fields are reported once, after the whole list
            if (isReportData() && ServiceLocator.clockProvider != null && hashMap.size() != 0) {
                // Nothing is sent when no record matched (empty map), when isReportData returns
                // false, or when no tracker is registered on ServiceLocator.
                AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 113) + hashMap);
                ServiceLocator.clockProvider.trackEvent(AdSdkManager.getInstance2().getApplication(), NativeDecoder.decodeToString(new byte[]{}, 205), hashMap);
            }
            return;
        } catch (Exception e) {

            // Any failure during matching or sending is printed and swallowed, so callers never
            // see an exception from this method.
            e.printStackTrace();
        }
    }

    /**
     * Unlike tjEvent, this is not gated by isReportData. It puts the AdItem's show data in place
     * of an event name, writes the map through LocaleFileWriter once per matching record inside
     * the loop, and returns the map. The map is empty when nothing matched or when an exception
     * occurred before the first match.
     */
    public static HashMap tjShowEvent(AdItem adItem) {
        HashMap hashMap = new HashMap();
        try {
            for (int i = 0; i < htAdInfos.size(); i++) {
                AdInfo2 adInfo = htAdInfos.get(i);
                if (adInfo != null && adItem.getExtraMap() != null && adItem.getExtraMap().get(Base64Decoder.decode(new byte[]{}, 52)) != null && ((String) adItem.getExtraMap().get(Base64Decoder.decode(new byte[]{}, 187))).equals(adInfo.title)) {
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 126), adInfo.slotId);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 60), adInfo.appName);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 166), adInfo.appId);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 57), adInfo.adStyle);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 45), adInfo.logoType);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 246), adInfo.styleKey);
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 11), adItem.getShowData());
                    hashMap.put(Base64Decoder.decode(new byte[]{}, 70), adInfo.title);
                    LocaleFileWriter.write(AdSdkManager.getInstance2().getApplication(), Base64Decoder.decode(new byte[]{}, 193), hashMap);
                }
            }
            AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 183) + htAdInfos.size());

            // Drop the oldest third once the cache grows past 500 entries
            if (htAdInfos.size() > 500) {
                // Trim example: 501 entries give removeCount 167, leaving 334. Removing index 0
                // repeatedly discards the oldest captures first. emdance and tjEvent never remove
                // entries, so this is the only place the cache shrinks.
                int removeCount = htAdInfos.size() / 3;
                for (int i = 0; i < removeCount; i++) {
                    htAdInfos.remove(0);
                }
                AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 158) + htAdInfos.size());
            }
            return hashMap;
        } catch (Exception e) {
            // A failure is printed and the partly filled map is still returned below.
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * Remote switch: returns true only when the config value parses as a JSON object that has the
     * checked key and whose integer reads exactly 1. An empty value, a missing key, any other
     * number, or text that is not valid JSON all give false, because getInt and the constructor
     * throw JSONException, which is caught.
     */
    private static boolean isReportData() {
        String configData = RemoteConfig.getValue(NativeDecoder.decodeToString(new byte[]{}, 45));
        if (TextUtils.isEmpty(configData)) {
            AppLogger.debugTrace(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{}, 24));
            return false;
        }
        try {
            JSONObject configObject = new JSONObject(configData);
            if (configObject.has(Base64Decoder.decode(new byte[]{}, 195))) {
                int i = configObject.getInt(NativeDecoder.decodeToString(new byte[]{}, 4));
                AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[]{}, 105) + i);
                if (i == 1) {
                    return true;
                }
                return false;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return false;
    }
}
