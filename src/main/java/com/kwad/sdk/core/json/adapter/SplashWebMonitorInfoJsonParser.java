/*
 * Converts a splash web monitoring record to and from a JSONObject. The record has three string
 * fields (event, url, scene id) and three numeric ones (status, duration in milliseconds, time
 * type). Parsing fills every field, giving empty strings and zeros for absent keys. Writing emits
 * only fields that are non-empty or non-zero. The JsonConverter methods cast the model and defer
 * to the static helpers, which keep no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class SplashWebMonitorInfoJsonParser
    implements JsonConverter {

    private static void parseFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        // A null source leaves all six fields as they were.
        if (jSONObject == null) {
            return;
        }
        splashWebMonitorInfo.event = jSONObject.optString(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 246));
        // The text "null" is mapped to "" here, and the same mapping is applied to url and sceneId
        // below.
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        // optInt gives 0 when the key is missing or its value cannot be read as a number, so a
        // missing status and a status of 0 look the same.
        splashWebMonitorInfo.status = jSONObject.optInt(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 230));
        splashWebMonitorInfo.url = jSONObject.optString(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 90));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 214));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read with optLong, so values beyond the int range are kept. It also
        // defaults to 0 when missing.
        splashWebMonitorInfo.durationMs = jSONObject.optLong(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 151));
        splashWebMonitorInfo.timeType = jSONObject.optInt(com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 91));
    }

    private static JSONObject toJsonObject(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        // A null target makes a fresh object. A supplied one has the fields added to it and is
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 30), splashWebMonitorInfo.event);
        }
        // Zero is treated as unset. For example, status 0 is dropped on write, and optInt restores
        // it as 0 on read, so the round trip still agrees.
        if (splashWebMonitorInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 146), splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 53), splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 184), splashWebMonitorInfo.sceneId);
        }
        // The same zero-as-absent rule applies to the duration. A negative duration is non-zero
        // and is written.
        if (splashWebMonitorInfo.durationMs != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 255), splashWebMonitorInfo.durationMs);
        }
        // timeType follows the same rule: a value of 0 is omitted and reads back as 0.
        if (splashWebMonitorInfo.timeType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 113), splashWebMonitorInfo.timeType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not a SplashWebMonitorInfo.
        parseFields((SplashWebMonitorInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((SplashWebMonitorInfo) model, jSONObject);
    }
}
