/*
 * Maps a config item's title and subtitle strings to and from a JSONObject. Reading fills both
 * fields, and writing adds only the non-empty ones. Both paths run through private static helpers
 * behind the JsonConverter methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class ExtraInfoJsonParser2
    implements JsonConverter {

    private static void parseFields(com.kwad.sdk.feature.config.ConfigInfo.ConfigItem configItem, JSONObject jSONObject) {
        // A null source leaves title and subtitle as they were rather than clearing them.
        if (jSONObject == null) {
            return;
        }
        configItem.title = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 123));
        // Text equal to "null" is stored as an empty string. The subtitle below gets the same
        // treatment.
        if (JSONObject.NULL.toString().equals(configItem.title)) {
            configItem.title = "";
        }
        configItem.subtitle = jSONObject.optString(com.nativedecode.NativeDecoder.Base64Decoder.decode(new byte[] {}, 164));
        if (JSONObject.NULL.toString().equals(configItem.subtitle)) {
            configItem.subtitle = "";
        }
    }

    private static JSONObject toJsonObject(com.kwad.sdk.feature.config.ConfigInfo.ConfigItem configItem, JSONObject jSONObject) {
        // With no target object a new one is made. Otherwise fields are added to the given object,
        // and that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (configItem.title != null && !configItem.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 101), configItem.title);
        }
        // Each field is written only when non-empty, so an empty subtitle and a missing subtitle
        // produce the same JSON, and both read back as "".
        if (configItem.subtitle != null && !configItem.subtitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.nativedecode.NativeDecoder.decodeToString(new byte[] {}, 56), configItem.subtitle);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((com.kwad.sdk.feature.config.ConfigInfo.ConfigItem) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJsonObject((com.kwad.sdk.feature.config.ConfigInfo.ConfigItem) model, jSONObject);
    }
}
