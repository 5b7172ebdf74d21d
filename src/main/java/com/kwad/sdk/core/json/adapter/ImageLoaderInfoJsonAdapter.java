/*
 * Serializes ImageLoaderInfo, which has three int counters and a double duration. Reading fills
 * all four from the object, writing emits each only when it is non-zero, and both entry points
 * cast the generic JsonModel before forwarding.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ImageLoaderInfoJsonAdapter implements JsonConverter {
    private static void readFields(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt truncates a fractional number, so 3.9 is read as 3, and it gives 0 when the key
        // is missing.
        imageLoaderInfo.totalCount = json.optInt(NativeDecoder.decode(new byte[]{}, 110));
        imageLoaderInfo.failedCount = json.optInt(Base64Decoder.decode(new byte[]{}, 64));
        imageLoaderInfo.successCount = json.optInt(NativeDecoder.decode(new byte[]{}, 73));
        // optDouble returns NaN, not 0, when the key is missing or not numeric, so an absent
        // duration reads as NaN.
        imageLoaderInfo.duration = json.optDouble(Base64Decoder.decode(new byte[]{}, 238));
    }

    private static JSONObject writeFields(ImageLoaderInfo imageLoaderInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int totalCount = imageLoaderInfo.totalCount;
        if (totalCount != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 243), totalCount);
        }
        int failedCount = imageLoaderInfo.failedCount;
        if (failedCount != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 207), failedCount);
        }
        int successCount = imageLoaderInfo.successCount;
        if (successCount != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 104), successCount);
        }
        double duration = imageLoaderInfo.duration;
        // The test uses exact comparison with 0.0, so -0.0 also counts as unset, while a NaN left
        // by readFields is not equal to 0.0 and is passed to putValue.
        if (duration != 0.0d) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 174), duration);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((ImageLoaderInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ImageLoaderInfo) jsonModel, json);
    }
}
