/*
 * Converts an HttpDnsInfo.IpInfo, made of a string ip and an integer weight, to and from a
 * JSONObject. parseJson and toJson cast the model and call static helpers. Reading overwrites both
 * fields, and writing skips an empty ip and a zero weight.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class IpInfoConverter implements JsonConverter {
    private static void readFields(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString returns a JSON null for the ip as "null"; the check below maps it to "", so
        // writeFields later skips it.
        ipInfo.ip = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        // An absent or non-numeric weight becomes 0.
        ipInfo.weight = jsonObject.optInt(Base64Decoder.decode(new byte[]{}, 197));
    }

    private static JSONObject writeFields(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty ip adds no key; the returned object is the one passed in, or a new one
        // when it was null.
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 88), ipInfo.ip);
        }
        // Only a weight of exactly 0 is omitted; negative weights are still written.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(jsonObject, NativeDecoder.decodeToString(new byte[]{}, 122), ipInfo.weight);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((HttpDnsInfo.IpInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((HttpDnsInfo.IpInfo) jsonModel, jsonObject);
    }
}
