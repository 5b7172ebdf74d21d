/*
 * Converts a HybridLoadMsg to and from JSON across nine fields: six strings and three ints.
 * Reading sets every field, using an empty string or 0 for anything absent. Writing emits a field
 * only when it holds a non-empty string or a non-zero int, so defaults are dropped rather than
 * serialized. parseJson and toJson cast the JsonModel and call the static helpers, which take
 * their keys from decoder calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class HybridLoadMsgJsonAdapter implements JsonConverter {
    /**
     * A null json returns at once and leaves every field of hybridLoadMsg untouched.
     */
    private static void readFields(HybridLoadMsg hybridLoadMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        hybridLoadMsg.sceneId = json.optString(NativeDecoder.decode(new byte[]{}, 192));
        // A JSON null read through optString becomes the text "null"; each string field checks for
        // that and stores "" instead, so callers see one empty value for absent, null and the
        // literal "null".
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
            hybridLoadMsg.sceneId = "";
        }
        hybridLoadMsg.h5Version = json.optString(Base64Decoder.decode(new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = "";
        }
        // The int fields use optInt, which falls back to 0 when the key is missing or the value
        // cannot be read as a number.
        hybridLoadMsg.loadType = json.optInt(Base64Decoder.decode(new byte[]{}, 191));
        hybridLoadMsg.state = json.optInt(NativeDecoder.decode(new byte[]{}, 84));
        // interval is read as a string, so a numeric JSON value arrives as its decimal text; for
        // example, 1500 becomes "1500".
        hybridLoadMsg.interval = json.optString(Base64Decoder.decode(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = "";
        }
        hybridLoadMsg.failState = json.optInt(Base64Decoder.decode(new byte[]{}, 149));
        hybridLoadMsg.failReason = json.optString(NativeDecoder.decode(new byte[]{}, 240));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = "";
        }
        hybridLoadMsg.url = json.optString(Base64Decoder.decode(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = "";
        }
        hybridLoadMsg.packageUrl = json.optString(Base64Decoder.decode(new byte[]{}, 255));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = "";
        }
    }

    private static JSONObject writeFields(HybridLoadMsg hybridLoadMsg, JSONObject json) {
        // Passing null builds a new object, while passing an existing one adds to it, so keys this
        // method skips keep whatever values they already had there.
        if (json == null) {
            json = new JSONObject();
        }
        String sceneId = hybridLoadMsg.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 68), hybridLoadMsg.sceneId);
        }
        String h5Version = hybridLoadMsg.h5Version;
        if (h5Version != null && !h5Version.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 90), hybridLoadMsg.h5Version);
        }
        int loadType = hybridLoadMsg.loadType;
        // A loadType, state or failState of 0 is not written, so a reader cannot tell 0 from
        // absent, and readFields maps both back to 0.
        if (loadType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 110), loadType);
        }
        int state = hybridLoadMsg.state;
        if (state != 0) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 171), state);
        }
        String interval = hybridLoadMsg.interval;
        if (interval != null && !interval.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 101), hybridLoadMsg.interval);
        }
        int failState = hybridLoadMsg.failState;
        if (failState != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 60), failState);
        }
        String failReason = hybridLoadMsg.failReason;
        if (failReason != null && !failReason.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 12), hybridLoadMsg.failReason);
        }
        String url = hybridLoadMsg.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 15), hybridLoadMsg.url);
        }
        String packageUrl = hybridLoadMsg.packageUrl;
        if (packageUrl != null && !packageUrl.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 47), hybridLoadMsg.packageUrl);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((HybridLoadMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((HybridLoadMsg) jsonModel, json);
    }
}
