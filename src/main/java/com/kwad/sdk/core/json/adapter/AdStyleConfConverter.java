/*
 * Copies ad style settings between an AdInfo.AdStyleConfInfo and a JSONObject, under keys produced
 * at runtime by the decoder calls. The JsonConverter entry points cast the model and hand it to
 * one private reader or writer. The reader fills every field and replaces both nested models with
 * fresh instances. The writer leaves out zero and false values, except for fields whose reader
 * default may be non-zero. A missing key therefore reads back as the value that was left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class AdStyleConfConverter implements JsonConverter {
    /**
     * A null source returns at once, so every field keeps its previous value, including the nested
     * models.
     */
    private static void readStyleConf(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback comes from parsing a decoded string with new Integer, which runs on every
        // call even when the key is present. A non-numeric string would throw
        // NumberFormatException.
        adStyleConfInfo.fullScreenSkipShowTime = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 174), new Integer(Base64Decoder.decode(new byte[]{}, 124)).intValue());
        adStyleConfInfo.rewardSkipConfirmSwitch = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 57), new Integer(Base64Decoder.decode(new byte[]{}, 189)).intValue());
        // Without a fallback, optLong and optInt return 0 and optBoolean returns false when a key
        // is missing or cannot be converted.
        adStyleConfInfo.closeDelaySeconds = jSONObject.optLong(Base64Decoder.decode(new byte[]{}, 102));
        adStyleConfInfo.playableCloseSeconds = jSONObject.optLong(NativeDecoder.decodeToString(new byte[]{}, 236));
        adStyleConfInfo.rewardVideoInteractSwitch = jSONObject.optBoolean(Base64Decoder.decode(new byte[]{}, 46));
        // A new instance is created on every read and replaces the earlier one. optJSONObject
        // passes null to its parseJson when the key is absent or is not an object.
        adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        adStyleConfInfo.adShowVideoH5Info.parseJson(jSONObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 175)));
        adStyleConfInfo.adPushSwitch = jSONObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 73));
        adStyleConfInfo.adPushShowAfterTime = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 138));
        adStyleConfInfo.adPushIntervalTime = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 94), new Integer(Base64Decoder.decode(new byte[]{}, 10)).intValue());
        adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        adStyleConfInfo.nativeAdInfo.parseJson(jSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 252)));
        adStyleConfInfo.useNativeForOuterLiveAd = jSONObject.optBoolean(Base64Decoder.decode(new byte[]{}, 189));
        adStyleConfInfo.adPushDownloadJumpType = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 78));
        adStyleConfInfo.actionBarType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 89));
        adStyleConfInfo.endCardType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 111));
        adStyleConfInfo.confirmCardType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 24));
        adStyleConfInfo.innerAdType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 52));
    }

    /**
     * Writes into the given object, or into a new one when none is passed, and returns whichever
     * object was used so callers can chain or nest the result.
     */
    private static JSONObject writeStyleConf(AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Always written, because the reader falls back to a parsed default rather than 0. Leaving
        // out a stored 0 would read back as that default.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 68), adStyleConfInfo.fullScreenSkipShowTime);
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 11), adStyleConfInfo.rewardSkipConfirmSwitch);
        // Skipping 0 is lossless, since optLong on a missing key gives 0 again.
        if (adStyleConfInfo.closeDelaySeconds != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 59), adStyleConfInfo.closeDelaySeconds);
        }
        if (adStyleConfInfo.playableCloseSeconds != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 211), adStyleConfInfo.playableCloseSeconds);
        }
        if (adStyleConfInfo.rewardVideoInteractSwitch) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 175), adStyleConfInfo.rewardVideoInteractSwitch);
        }
        // The nested model is delegated to JsonUtils.putJsonModel, which serialises it under its
        // own key.
        JsonUtils.putJsonModel(jSONObject, Base64Decoder.decode(new byte[]{}, 191), adStyleConfInfo.adShowVideoH5Info);
        if (adStyleConfInfo.adPushSwitch) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 116), adStyleConfInfo.adPushSwitch);
        }
        if (adStyleConfInfo.adPushShowAfterTime != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 232), adStyleConfInfo.adPushShowAfterTime);
        }
        // Always written for the same reason as the first two fields: its reader default is
        // parsed, not zero.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 246), adStyleConfInfo.adPushIntervalTime);
        JsonUtils.putJsonModel(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 19), adStyleConfInfo.nativeAdInfo);
        // A false flag is omitted because optBoolean reads a missing key back as false.
        if (adStyleConfInfo.useNativeForOuterLiveAd) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 250), adStyleConfInfo.useNativeForOuterLiveAd);
        }
        if (adStyleConfInfo.adPushDownloadJumpType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 37), adStyleConfInfo.adPushDownloadJumpType);
        }
        if (adStyleConfInfo.actionBarType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 161), adStyleConfInfo.actionBarType);
        }
        if (adStyleConfInfo.endCardType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 169), adStyleConfInfo.endCardType);
        }
        if (adStyleConfInfo.confirmCardType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 70), adStyleConfInfo.confirmCardType);
        }
        if (adStyleConfInfo.innerAdType != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 77), adStyleConfInfo.innerAdType);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if a model of another type is passed.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStyleConf((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStyleConf((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }
}
