/*
 * Converts a CrashMonitorModel to and from org.json: parsing replaces the model's crashMonitorInfo
 * with a fresh CrashMonitorInfo filled from a nested object, and building hands that nested model
 * to JsonUtils.putJsonModel under a key from NativeDecoder. Both public overrides cast the generic
 * JsonModel and delegate to a private static helper, so any other model type fails with
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class CrashMonitorConverter implements JsonConverter {
    private static void fillCrashMonitor(CrashMonitorModel crashMonitorModel, JSONObject jsonobject) {
        // A null source leaves the model untouched, including any crashMonitorInfo it already
        // holds.
        if (jsonobject == null) {
            return;
        }
        crashMonitorModel.crashMonitorInfo = new CrashMonitorInfo();
        // optJSONObject returns null when the key is absent or not an object, and that null is
        // passed on to the new CrashMonitorInfo's own parseJson.
        crashMonitorModel.crashMonitorInfo.parseJson(jsonobject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 172)));
    }

    private static JSONObject buildCrashMonitorJson(CrashMonitorModel crashMonitorModel, JSONObject json) {
        // A caller-supplied object is written into and returned; only null gets a new one.
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[]{}, 179), crashMonitorModel.crashMonitorInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonobject) {
        fillCrashMonitor((CrashMonitorModel) jsonModel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildCrashMonitorJson((CrashMonitorModel) jsonModel, jsonObject);
    }
}
