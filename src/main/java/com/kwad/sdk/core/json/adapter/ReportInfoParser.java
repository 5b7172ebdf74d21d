/*
 * Moves a report event's extra info, a report type int and a report source int, between its model
 * and a JSONObject. Parsing with null JSON changes nothing, and missing keys give 0. Building
 * skips zero fields and writes the rest into the caller's object or a new one, which it returns.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.report.ReportEvent;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class ReportInfoParser implements JsonConverter {

    private static void parseReportInfo(ReportEvent.ExtraInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        reportInfo.reportType = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 158));
        reportInfo.reportSource = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 112));
    }

    private static JSONObject buildReportInfo(ReportEvent.ExtraInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Skipping 0 loses nothing, because parse defaults to 0.
        if (reportInfo.reportType != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 127), reportInfo.reportType);
        }
        if (reportInfo.reportSource != 0) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 250), reportInfo.reportSource);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of any other type makes the cast throw ClassCastException.
        parseReportInfo((ReportEvent.ExtraInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildReportInfo((ReportEvent.ExtraInfo) jsonModel, json);
    }
}
