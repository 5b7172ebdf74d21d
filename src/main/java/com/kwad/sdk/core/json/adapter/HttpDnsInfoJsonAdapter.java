/*
 * Reads and writes HttpDnsInfo, whose three lists of IpInfo entries map to three JSON arrays. Each
 * array element is handed to IpInfo.parseJson, and writing passes the lists to JsonUtils.putValue
 * as they are. parseJson and toJson cast the JsonModel and forward to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoJsonAdapter implements JsonConverter {
    private static void readFields(HttpDnsInfo httpDnsInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced with a new empty one before reading, so a missing or non-array key
        // leaves an empty list rather than stale entries or null.
        httpDnsInfo.recommendList = new ArrayList();
        JSONArray recommendArray = json.optJSONArray(Base64Decoder.decode(new byte[]{}, 255));
        int i = 0;
        if (recommendArray != null) {
            for (int index = 0; index < recommendArray.length(); index++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                // optJSONObject returns null for an element that is not an object, and that null
                // is still passed to parseJson, so the list gets one entry per array index.
                ipInfo.parseJson(recommendArray.optJSONObject(index));
                httpDnsInfo.recommendList.add(ipInfo);
            }
        }
        httpDnsInfo.backUpList = new ArrayList();
        JSONArray backUpArray = json.optJSONArray(NativeDecoder.decode(new byte[]{}, 52));
        if (backUpArray != null) {
            for (int index = 0; index < backUpArray.length(); index++) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(backUpArray.optJSONObject(index));
                httpDnsInfo.backUpList.add(ipInfo);
            }
        }
        httpDnsInfo.otherList = new ArrayList();
        JSONArray otherArray = json.optJSONArray(NativeDecoder.decode(new byte[]{}, 235));
        if (otherArray != null) {
            // Same walk as the two loops above, counting with i, which starts at 0 and is not
            // changed before this loop.
            while (i < otherArray.length()) {
                HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(otherArray.optJSONObject(i));
                httpDnsInfo.otherList.add(ipInfo);
                i++;
            }
        }
    }

    private static JSONObject writeFields(HttpDnsInfo httpDnsInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The lists are written without a null or empty check, so what ends up in the JSON for a
        // null or empty list depends on putValue.
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 158), httpDnsInfo.recommendList);
        JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 144), httpDnsInfo.backUpList);
        JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 253), httpDnsInfo.otherList);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((HttpDnsInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((HttpDnsInfo) jsonModel, json);
    }
}
