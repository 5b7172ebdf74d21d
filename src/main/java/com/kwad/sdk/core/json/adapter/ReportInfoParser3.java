/*
 * Maps the single string value of a ReportInfo to and from JSON, with key names from Base64Decoder
 * calls. The JsonConverter methods cast the model and delegate to the private reader and writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link ReportInfo} from and to JSON.
 */
public final class ReportInfoParser3 implements JsonConverter {
    private static void readFromJson(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportInfo.value = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 234));
        // optString returns "null" for a JSON null; this stores "" instead, just as an absent key
        // would.
        if (JSONObject.NULL.toString().equals(reportInfo.value)) {
            reportInfo.value = "";
        }
    }

    private static JSONObject writeToJson(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = reportInfo.value;
        // A null or empty value writes no key, so the caller may get back an unchanged object.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 220), reportInfo.value);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((ReportInfo) jsonModel, jSONObject);
    }
}
