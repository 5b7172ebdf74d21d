/*
 * Converts a template configuration of three string fields to and from JSON. parseFields reads
 * each field with optString and turns missing or JSON-null values into an empty string, so after
 * parsing a non-null object no field is null. writeFields emits only non-empty strings, so a parse
 * followed by a write drops exactly the fields that were blank.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TemplateConfigJsonParser implements JsonConverter {
    private static void parseFields(TemplateConfig templateConfig, JSONObject json) {
        // With null input every field keeps its earlier value, which may be null.
        if (json == null) {
            return;
        }
        templateConfig.h5Url = json.optString(Base64Decoder.decode(new byte[]{}, 165));
        // A JSON null makes optString return "null". Comparing against that text stores ""
        // instead, and a real string "null" is turned into "" as well.
        if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = json.optString(NativeDecoder.decodeToString(new byte[]{}, 118));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = json.optString(Base64Decoder.decode(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = "";
        }
    }

    private static JSONObject writeFields(TemplateConfig templateConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String h5Url = templateConfig.h5Url;
        // Both null and "" are skipped, so the key is left out rather than written with an empty
        // string.
        if (h5Url != null && !h5Url.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 150), templateConfig.h5Url);
        }
        String h5Version = templateConfig.h5Version;
        if (h5Version != null && !h5Version.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 21), templateConfig.h5Version);
        }
        String h5Checksum = templateConfig.h5Checksum;
        if (h5Checksum != null && !h5Checksum.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 43), templateConfig.h5Checksum);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((TemplateConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TemplateConfig) model, json);
    }
}
