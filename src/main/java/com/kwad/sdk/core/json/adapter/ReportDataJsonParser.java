/*
 * Moves five fields between a ReportData object and a JSONObject: two longs, two ints and one
 * string, with keys produced inline by decoder calls. The interface overrides cast the argument
 * and delegate to private static overloads, which do the field work. Reading changes the passed
 * object, and writing adds entries to either the passed JSONObject or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonParsable;
import com.kwad.sdk.core.JsonParseHelper;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ReportDataJsonParser implements JsonParseHelper {
    /**
     * With null input nothing changes. Because optLong and optInt give 0 for a missing key, llsid
     * becomes 0 when a response lacks that key.
     */
    private static void fromJson(ReportData reportData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportData.llsid = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 238));
        reportData.creativeId = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 45));
        reportData.score = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 255));
        reportData.adRank = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 49));
        // optString returns "" for a missing key but the text "null" for a JSON null value; the
        // check below turns that text into "".
        reportData.source = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(reportData.source)) {
            reportData.source = "";
        }
    }

    /**
     * Numbers equal to 0 and a null or empty source are left out. For example, llsid 7, score 0
     * and source "" add only the llsid entry.
     */
    private static JSONObject toJson(ReportData reportData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportData.llsid != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 45), reportData.llsid);
        }
        if (reportData.creativeId != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 241), reportData.creativeId);
        }
        if (reportData.score != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 58), reportData.score);
        }
        if (reportData.adRank != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 131), reportData.adRank);
        }
        if (reportData.source != null && !reportData.source.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 24), reportData.source);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final void fromJson(JsonParsable parsable, JSONObject jSONObject) {
        fromJson((ReportData) parsable, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParseHelper
    public final JSONObject toJson(JsonParsable parsable, JSONObject jSONObject) {
        return toJson((ReportData) parsable, jSONObject);
    }
}
