/*
 * Converts CrashMonitorInfo to and from org.json: four string lists, a list of CrashMonitorEntry
 * objects, three ints and a double. parseJson and toJson cast the generic model and hand it to
 * private static helpers. Reading always replaces the five lists. For two of the ints and the
 * double, reading falls back to defaults parsed from decoded strings. Writing puts every field
 * except the third int, which is omitted when 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorEntry;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashMonitorJsonAdapter implements JsonConverter {
    /**
     * Any model that is not a CrashMonitorInfo fails the cast with ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJsonObject((CrashMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((CrashMonitorInfo) jsonModel, jSONObject);
    }

    private static void parseJsonObject(CrashMonitorInfo crashMonitorInfo, JSONObject jSONObject) {
        // A null object leaves all lists and numbers as they were.
        if (jSONObject == null) {
            return;
        }
        // Each list is recreated before reading, so a missing key gives an empty list, not null or
        // a stale list.
        crashMonitorInfo.firstStringList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 103));
        // The first four loops use their own indexes, so this counter is still 0 when the entry
        // loop below starts with it.
        int i = 0;
        if (optJSONArray != null) {
            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                // Elements are cast to String, so a number or nested value in the array throws
                // ClassCastException and stops the rest of the parse.
                crashMonitorInfo.firstStringList.add((String) optJSONArray.opt(i2));
            }
        }
        crashMonitorInfo.secondStringList = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 48));
        if (optJSONArray2 != null) {
            for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                crashMonitorInfo.secondStringList.add((String) optJSONArray2.opt(i3));
            }
        }
        crashMonitorInfo.thirdStringList = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 71));
        if (optJSONArray3 != null) {
            for (int i4 = 0; i4 < optJSONArray3.length(); i4++) {
                crashMonitorInfo.thirdStringList.add((String) optJSONArray3.opt(i4));
            }
        }
        crashMonitorInfo.fourthStringList = new ArrayList();
        JSONArray optJSONArray4 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 57));
        if (optJSONArray4 != null) {
            for (int i5 = 0; i5 < optJSONArray4.length(); i5++) {
                crashMonitorInfo.fourthStringList.add((String) optJSONArray4.opt(i5));
            }
        }
        crashMonitorInfo.entryList = new ArrayList();
        JSONArray optJSONArray5 = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 236));
        if (optJSONArray5 != null) {
            while (i < optJSONArray5.length()) {
                CrashMonitorEntry crashMonitorEntry = new CrashMonitorEntry();
                // Non-object elements reach CrashMonitorEntry.parseJson as null from
                // optJSONObject.
                crashMonitorEntry.parseJson(optJSONArray5.optJSONObject(i));
                crashMonitorInfo.entryList.add(crashMonitorEntry);
                i++;
            }
        }
        // The fallback is parsed from a decoded string on every call, key present or not. The text
        // must be an integer or the constructor throws NumberFormatException; the double fallback
        // below has the same requirement.
        crashMonitorInfo.firstIntValue = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 192), new Integer(Base64Decoder.decode(new byte[]{}, 120)).intValue());
        crashMonitorInfo.secondIntValue = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 183), new Integer(Base64Decoder.decode(new byte[]{}, 175)).intValue());
        crashMonitorInfo.decimalValue = jSONObject.optDouble(NativeDecoder.decodeToString(new byte[]{}, 219), new Double(Base64Decoder.decode(new byte[]{}, 5)).doubleValue());
        // Only this int has no fallback and reads as 0 when absent, matching the writer's zero
        // check.
        crashMonitorInfo.thirdIntValue = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 122));
    }

    private static JSONObject buildJson(CrashMonitorInfo crashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The lists and the first three numbers are always written, even when empty or zero, so a
        // stored 0 overrides the reader's fallback on the next parse.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 41), crashMonitorInfo.firstStringList);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 76), crashMonitorInfo.secondStringList);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 130), crashMonitorInfo.thirdStringList);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 42), crashMonitorInfo.fourthStringList);
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 173), crashMonitorInfo.entryList);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 245), crashMonitorInfo.firstIntValue);
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 37), crashMonitorInfo.secondIntValue);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 199), crashMonitorInfo.decimalValue);
        // A zero thirdIntValue is left out, and reading it back still yields 0.
        if (crashMonitorInfo.thirdIntValue != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 190), crashMonitorInfo.thirdIntValue);
        }
        return jSONObject;
    }
}
