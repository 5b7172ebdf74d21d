/*
 * Converts an AdStatusInfo's load and download state between the model and a JSONObject; parseJson
 * and toJson only cast the model and delegate to the private helpers. Parsing reads all six
 * fields, and building writes only those that differ from zero or false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder.StringDecoder;

import com.nativedecode.NativeDecoder.ByteStringDecoder;

import org.json.JSONObject;

// JSON keys are decoded at runtime from encoded string tables.
public final class AdStatusInfoConverter implements JsonConverter {

    /**
     * A null object leaves the model untouched. Otherwise absent keys reset fields to 0 or false
     * through the opt* fallbacks, so a partial object clears values set earlier.
     */
    private static void parseAdStatusInfo(AdStatusInfo adStatusInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        adStatusInfo.loadFromCache = object.optBoolean(ByteStringDecoder.decode(new byte[]{}, 33));
        adStatusInfo.loadDataTime = object.optLong(ByteStringDecoder.decode(new byte[]{}, 242));
        adStatusInfo.downloadFinishTime = object.optLong(ByteStringDecoder.decode(new byte[]{}, 150));
        adStatusInfo.downloadType = object.optInt(ByteStringDecoder.decode(new byte[]{}, 21));
        adStatusInfo.downloadSize = object.optLong(StringDecoder.decode(new byte[]{}, 4));
        adStatusInfo.downloadStatus = object.optInt(ByteStringDecoder.decode(new byte[]{}, 252));
    }

    /**
     * Every field is guarded, so a model in its default state adds no keys: a new object comes
     * back empty, and a caller's object comes back with its existing keys unchanged. For example,
     * a downloadSize of 0 writes nothing, while 1024 writes 1024.
     */
    private static JSONObject buildAdStatusInfoJson(AdStatusInfo adStatusInfo, JSONObject json) {

        if (json == null) {
            json = new JSONObject();
        }

        if (adStatusInfo.loadFromCache) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 145), adStatusInfo.loadFromCache);
        }
        if (adStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 249), adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 90), adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 62), adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 54), adStatusInfo.downloadSize);
        }
        if (adStatusInfo.downloadStatus != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 223), adStatusInfo.downloadStatus);
        }
        return json;

    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdStatusInfo((AdStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Returns the caller's object when it is non-null, or otherwise a new one.
        return buildAdStatusInfoJson((AdStatusInfo) jsonModel, jsonObject);
    }

}
