/*
 * Converts a report result model to and from an org.json object. readFields sets the two number
 * fields and three text fields in place, and writeFields emits only those that are not 0, null or
 * empty. The interface methods cast the generic model and delegate to these helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.report.ReportResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ReportResultParser implements JsonConverter {
    /**
     * A null object leaves the model unchanged; absent keys give 0 for status and result code and
     * "" for the text fields.
     */
    private static void readFields(ReportResult reportResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportResult.status = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 203));
        reportResult.resultCode = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 245));
        reportResult.url = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 165));
        // A JSON null value reads as the text null through optString and is turned into "" here,
        // the same as a missing key.
        if (JSONObject.NULL.toString().equals(reportResult.url)) {
            reportResult.url = "";
        }
        reportResult.payload = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(reportResult.payload)) {
            reportResult.payload = "";
        }
        reportResult.message = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 139));
        if (JSONObject.NULL.toString().equals(reportResult.message)) {
            reportResult.message = "";
        }
    }

    /**
     * Returns the passed object, or a new one when null was given.
     */
    private static JSONObject writeFields(ReportResult reportResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status or result code of 0 is left out, so 0 and an unset value look the same to
        // whoever reads the output.
        if (reportResult.status != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 127), reportResult.status);
        }
        if (reportResult.resultCode != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 251), reportResult.resultCode);
        }
        if (reportResult.url != null && !reportResult.url.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 170), reportResult.url);
        }
        if (reportResult.payload != null && !reportResult.payload.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 89), reportResult.payload);
        }
        if (reportResult.message != null && !reportResult.message.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 118), reportResult.message);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ReportResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ReportResult) jsonModel, jSONObject);
    }
}
