/*
 * Reads and writes the two numeric fields of a FullscreenInfo, a long time and an int type, as the
 * JsonConverter for that model. Both entry points cast the model and pass it to a static helper
 * along with the JSON object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class FullscreenInfoParser implements JsonConverter {

    /**
     * Skips everything on a null object; otherwise optLong and optInt fill the fields, giving 0
     * when a key is missing.
     */
    private static void readFields(FullscreenInfo info, JSONObject jsonObject) {
        JSONObject json = jsonObject;
        if (jsonObject != null) {
            info.fullscreenTime = json.optLong(NativeDecoder.decodeToString(new byte[0], 83));
            info.fullscreenType = json.optInt(Base64Decoder.decode(new byte[0], 151));
            return;
        }
    }

    /**
     * Writes only nonzero values, into the given object or into a new one when it is null. For
     * example, fullscreenTime 0 with type 2 emits just the type.
     */
    private static JSONObject writeJson(FullscreenInfo info, JSONObject jsonObject) {
        FullscreenInfo data = info;
        JSONObject json = jsonObject;
        if (json == null) {
            json = new JSONObject();
        }
        if (data.fullscreenTime != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 94), data.fullscreenTime);
        }
        if (data.fullscreenType != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[0], 156), data.fullscreenType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((FullscreenInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeJson((FullscreenInfo) model, jsonObject);
    }
}
