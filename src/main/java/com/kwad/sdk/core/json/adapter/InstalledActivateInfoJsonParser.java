/*
 * Maps AdMatrixInfo.InstalledActivateInfo to and from JSON as a boolean switch and a long time
 * value. parseJson and toJson cast the generic JsonModel to that type, so any other model throws
 * ClassCastException. Writing is sparse: a false switch and a zero time are left out, and reading
 * falls back to false and 0 for missing keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonParser implements JsonConverter {
    /**
     * A null json is ignored; optBoolean returns false when the key is absent or its value cannot
     * be read as a boolean.
     */
    private static void readFields(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        if (json != null) {
            installedActivateInfo.cardSwitch = json.optBoolean(NativeDecoder.decodeToString(new byte[0], 15));
            installedActivateInfo.showTime = json.optLong(Base64Decoder.decode(new byte[0], 35));
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Only a true switch is written, so false is shown by the key's absence.
        if (installedActivateInfo.cardSwitch) {
            JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[0], 33), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            JsonUtils.putValue(result, Base64Decoder.decode(new byte[0], 239), installedActivateInfo.showTime);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.InstalledActivateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.InstalledActivateInfo) model, json);
    }
}
