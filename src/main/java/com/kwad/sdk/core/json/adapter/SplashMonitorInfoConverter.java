/*
 * Copies a splash monitoring record between a SplashMonitorInfo model and an org.json JSONObject,
 * in both directions. parseJson hands the model to readInfo, which overwrites each field from the
 * object using the lenient opt getters, so missing or mistyped keys fall back to zero, false or an
 * empty string instead of throwing. toJson hands it to writeInfo, which emits scalar fields only
 * when they differ from those defaults, while the four lists are passed to JsonUtils.putValue on
 * every call. Every JSON key is built at call time by a decoder call taking an empty byte array
 * and a number, so no key appears as a literal here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless converter: it holds no fields and both public methods delegate to static helpers, so
 * one instance can serve any number of models.
 */
public final class SplashMonitorInfoConverter implements JsonConverter {
    /**
     * Mutates the given model in place and returns nothing; each field is assigned even when its
     * key is absent, so a reused model does not keep scalar values from an earlier parse.
     */
    private static void readInfo(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        // A null object leaves the model exactly as it was, including any lists left from an
        // earlier parse.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be read as a number; a
        // numeric string such as "7" is coerced to 7.
        splashMonitorInfo.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 112));
        splashMonitorInfo.type = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 148));
        splashMonitorInfo.preloadId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 28));
        // optString turns a stored JSON null into the text "null", which equals
        // JSONObject.NULL.toString(), so this check maps it to "", the value writeInfo treats as
        // unset; a genuine string "null" is mapped to "" as well. The same guard follows each
        // optString below.
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        // The key comes from either NativeDecoder.decodeToString or Base64Decoder.decode; both
        // calls only supply the key text and do not change how the value is read.
        splashMonitorInfo.checkStatus = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 142));
        splashMonitorInfo.loadDataTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 6));
        splashMonitorInfo.beforeLoadDataTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 212));
        splashMonitorInfo.checkDataTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 145));
        splashMonitorInfo.loadAndCheckDataTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 77));
        splashMonitorInfo.costTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 228));
        // A fresh list replaces any previous one before the array is read, so after a parse this
        // list is empty rather than null when the key is missing or holds a non-array value.
        splashMonitorInfo.ids = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 147));
        if (optJSONArray != null) {
            int i = 0;
            while (i < optJSONArray.length()) {
                // opt returns the raw element; the cast throws ClassCastException for any element
                // that is not a JSON string, for example a number or a JSON null, and the parse
                // then stops with only the earlier fields assigned.
                splashMonitorInfo.ids.add((String) optJSONArray.opt(i));
                i++;
            }
        }
        splashMonitorInfo.count = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 63));
        splashMonitorInfo.cacheValidTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 74));
        splashMonitorInfo.size = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 204));
        splashMonitorInfo.url = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 200));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 54));
        splashMonitorInfo.materialType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 141));
        splashMonitorInfo.totalCount = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 78));
        splashMonitorInfo.creativeIds = new ArrayList();
        // Same copy loop as for ids: a new list, then a String cast per element that throws on
        // non-string entries.
        JSONArray optJSONArray2 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 173));
        if (optJSONArray2 != null) {
            int i2 = 0;
            while (i2 < optJSONArray2.length()) {
                splashMonitorInfo.creativeIds.add((String) optJSONArray2.opt(i2));
                i2++;
            }
        }
        // preloadIds follows the identical pattern, so the same string-only rule applies to its
        // array.
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 226));
        if (optJSONArray3 != null) {
            int i3 = 0;
            while (i3 < optJSONArray3.length()) {
                splashMonitorInfo.preloadIds.add((String) optJSONArray3.opt(i3));
                i3++;
            }
        }
        splashMonitorInfo.posId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 30));
        splashMonitorInfo.viewSource = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 112));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 125));
        if (optJSONArray4 != null) {
            int i4 = 0;
            while (i4 < optJSONArray4.length()) {
                // Here each element must already be an Integer; a number org.json parsed as Long
                // or Double, such as 3000000000 or 2.0, fails the cast, and so does a numeric
                // string like "5".
                splashMonitorInfo.elementTypes.add((Integer) optJSONArray4.opt(i4));
                i4++;
            }
        }
        splashMonitorInfo.interactiveStyle = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 132));
        // optBoolean gives false for a missing key and also accepts the strings "true" and "false"
        // in any letter case.
        splashMonitorInfo.isRotateComposeTimeout = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 117));
        splashMonitorInfo.tkDefaultTimeout = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 89));
        splashMonitorInfo.soSource = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 123));
        splashMonitorInfo.soLoadTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 10));
        splashMonitorInfo.offlineSource = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 122));
        splashMonitorInfo.offlineLoadTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 218));
        splashMonitorInfo.tkFileLoadTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 196));
        splashMonitorInfo.tkInitTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 232));
        splashMonitorInfo.tkRenderTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 120));
        splashMonitorInfo.nativeLoadTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 114));
        splashMonitorInfo.isWebTimeout = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 76));
        splashMonitorInfo.webLoadTime = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 148));
        splashMonitorInfo.templateId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 242));
        splashMonitorInfo.tkTotalTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 52));
        splashMonitorInfo.actionType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 177));
        splashMonitorInfo.callbackType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 151));
        // tkRenderType and loadProcessType are read as long, so a value beyond int range is kept
        // whole, while a fractional value such as 2.7 becomes 2.
        splashMonitorInfo.tkRenderType = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 219));
        splashMonitorInfo.loadProcessType = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 131));
    }

    /**
     * Returns the object it filled. A model whose numbers are all 0, booleans false and strings
     * null or empty adds only the four list entries.
     */
    private static JSONObject writeInfo(SplashMonitorInfo splashMonitorInfo, JSONObject jSONObject) {
        // Allocating here lets callers pass null and still receive a usable object; otherwise
        // entries are added to the caller's own JSONObject.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as absent for every numeric field, so a real value of 0 cannot be told apart
        // from an unset one: status 0 adds nothing, while status 3 adds one int entry.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 149), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 56), splashMonitorInfo.type);
        }
        // For strings both null and "" count as unset, so a preloadId of "abc" is written and ""
        // is skipped.
        if (splashMonitorInfo.preloadId != null && !splashMonitorInfo.preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 105), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 73), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 190), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 255), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 171), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 207), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 51), splashMonitorInfo.costTime);
        }
        // Lists have no default check, so an empty or null list still reaches JsonUtils.putValue,
        // and what ends up stored for it depends on that helper.
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 155), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 241), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 137), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 85), splashMonitorInfo.size);
        }
        if (splashMonitorInfo.url != null && !splashMonitorInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 11), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 239), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 199), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 86), splashMonitorInfo.totalCount);
        }
        // creativeIds and preloadIds are likewise handed over without a guard, one directly after
        // the other.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 85), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 135), splashMonitorInfo.preloadIds);
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 60), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 189), splashMonitorInfo.viewSource);
        }
        // elementTypes is passed through unguarded like the other lists.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 241), splashMonitorInfo.elementTypes);
        if (splashMonitorInfo.interactiveStyle != null && !splashMonitorInfo.interactiveStyle.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 82), splashMonitorInfo.interactiveStyle);
        }
        if (splashMonitorInfo.interactivityDefaultStyle != null && !splashMonitorInfo.interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 242), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 82), splashMonitorInfo.showEndTime);
        }
        // Booleans are written only when true, so a false flag adds no entry; the same holds for
        // isWebTimeout below.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 47), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 3), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 87), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 255), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 147), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 8), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 184), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 140), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 51), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 198), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 107), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 176), splashMonitorInfo.webLoadTime);
        }
        if (splashMonitorInfo.templateId != null && !splashMonitorInfo.templateId.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 150), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 180), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 100), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 182), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 47), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 188), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 52), splashMonitorInfo.loadProcessType);
        }
        // This is the same reference that was filled, so a caller that passed its own object sees
        // the entries there even without using the result.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast requires a SplashMonitorInfo; any other JsonModel throws ClassCastException
        // before a field is read, and a null model with a non-null object throws
        // NullPointerException at the first assignment.
        readInfo((SplashMonitorInfo) model, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        // Same cast rule as parseJson; a null second argument is accepted because writeInfo
        // creates the object.
        return writeInfo((SplashMonitorInfo) model, jSONObject);
    }
}
