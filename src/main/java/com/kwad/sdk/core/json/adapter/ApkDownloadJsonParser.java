/*
 * Converts between an ActionEventBuilder and a JSONObject for the JsonConverter interface.
 * parseJson copies values out of the JSON into the builder, and toJson writes the builder's fields
 * back into JSON. Each key comes from an inline NativeDecoder or Base64Decoder call, and reading
 * and writing get their keys through separate calls. Reading sets every listed field, with absent
 * keys becoming zero or empty. Writing skips zero and empty fields, so the output holds only set
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.a.ActionEventBuilder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ApkDownloadJsonParser implements JsonConverter {
    /**
     * A null object leaves the builder as it was. Otherwise every field listed here is
     * overwritten, and the opt methods give 0 for a missing number and the empty string for
     * missing text.
     */
    private static void parseFields(ActionEventBuilder actionEventBuilder, JSONObject jSONObject) {
        if (jSONObject != null) {
            actionEventBuilder.status = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 53));
            actionEventBuilder.url = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 172));
            // optString renders a JSON null as the text "null", and this turns it into the empty
            // string so it is handled like an absent value. A real string "null" is cleared the
            // same way.
            if (JSONObject.NULL.toString().equals(actionEventBuilder.url)) {
                actionEventBuilder.url = "";
            }
            actionEventBuilder.errorMsg = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 200));
            if (JSONObject.NULL.toString().equals(actionEventBuilder.errorMsg)) {
                actionEventBuilder.errorMsg = "";
            }
            actionEventBuilder.downloadId = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 41));
            if (JSONObject.NULL.toString().equals(actionEventBuilder.downloadId)) {
                actionEventBuilder.downloadId = "";
            }
            actionEventBuilder.apkName = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 126));
            if (JSONObject.NULL.toString().equals(actionEventBuilder.apkName)) {
                actionEventBuilder.apkName = "";
            }
            actionEventBuilder.filePath = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 253));
            if (JSONObject.NULL.toString().equals(actionEventBuilder.filePath)) {
                actionEventBuilder.filePath = "";
            }
            // Sizes and times are read with optLong, so values beyond the int range are kept
            // whole.
            actionEventBuilder.totalBytes = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 62));
            actionEventBuilder.downloadTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 109));
            actionEventBuilder.costTime = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 54));
            actionEventBuilder.retryCount = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 189));
            actionEventBuilder.downloadType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 67));
        }
    }

    /**
     * Adds the builder's non-default fields to the given object, or to a new one when it is null,
     * and returns that object, so a caller passing its own object sees it changed. For example,
     * status 0, url "" and totalBytes 2048 produce an object with only the totalBytes key.
     */
    private static JSONObject buildJson(ActionEventBuilder actionEventBuilder, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset for numbers, so a real status of 0 is never written.
        if (actionEventBuilder.status != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 245), actionEventBuilder.status);
        }
        // Null and empty strings are both skipped, so a JSON null cleared by parseFields is not
        // written back.
        if (!(actionEventBuilder.url == null || actionEventBuilder.url.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 202), actionEventBuilder.url);
        }
        if (!(actionEventBuilder.errorMsg == null || actionEventBuilder.errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 227), actionEventBuilder.errorMsg);
        }
        if (!(actionEventBuilder.downloadId == null || actionEventBuilder.downloadId.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 40), actionEventBuilder.downloadId);
        }
        if (!(actionEventBuilder.apkName == null || actionEventBuilder.apkName.equals(""))) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 102), actionEventBuilder.apkName);
        }
        if (!(actionEventBuilder.filePath == null || actionEventBuilder.filePath.equals(""))) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 42), actionEventBuilder.filePath);
        }
        if (actionEventBuilder.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 17), actionEventBuilder.totalBytes);
        }
        if (actionEventBuilder.downloadTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 12), actionEventBuilder.downloadTime);
        }
        if (actionEventBuilder.costTime != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 26), actionEventBuilder.costTime);
        }
        if (actionEventBuilder.retryCount != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 218), actionEventBuilder.retryCount);
        }
        if (actionEventBuilder.downloadType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 93), actionEventBuilder.downloadType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast is unchecked, so any other JsonModel type throws ClassCastException.
        parseFields((ActionEventBuilder) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Uses the same cast as parseJson and returns the object that buildJson filled.
        return buildJson((ActionEventBuilder) jsonModel, jSONObject);
    }
}
