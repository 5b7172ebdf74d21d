/*
 * Converts the interaction settings of an ad matrix model to and from a JSONObject, with keys
 * again coming from run-time decoder calls. Parsing reads the scalar fields and replaces each of
 * the four nested info objects with a new instance that parses its own sub-object. Building writes
 * the scalars and hands the nested models to JsonUtils.putJsonModel. The public methods only cast
 * and forward, so the model must be an AdMatrixInfo.AdInteractionInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdInteractionInfoConverter implements JsonConverter {
    private static void parseInteractionInfo(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 162));
        // interactivityDefaultStyle, switchDefaultTime and tkDefaultTimeout fall back to numbers
        // parsed from decoded strings. If a decoded text is not numeric, NumberFormatException
        // ends parsing at that field.
        adInteractionInfo.interactivityDefaultStyle = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 49), new Integer(Base64Decoder.decode(new byte[]{}, 217)).intValue());
        adInteractionInfo.isMediaDisable = json.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 176));
        adInteractionInfo.switchDefaultTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 201), new Long(Base64Decoder.decode(new byte[]{}, 250)).longValue());
        // Each nested object is created fresh on every parse, discarding any earlier instance. It
        // receives what optJSONObject returns, which is null when the key is missing or does not
        // hold an object.
        adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo();
        adInteractionInfo.shakeInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 200)));
        adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo();
        adInteractionInfo.rotateInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 84)));
        adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo();
        adInteractionInfo.slideInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 47)));
        adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
        adInteractionInfo.splashActionBarInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 11)));
        // Read as a long, like switchDefaultTime, so values beyond the int range are kept.
        adInteractionInfo.tkDefaultTimeout = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 64), new Long(Base64Decoder.decode(new byte[]{}, 117)).longValue());
    }

    private static JSONObject buildInteractionJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only interactiveStyle and isMediaDisable are dropped when they hold their missing-key
        // values. The three fields with parse fallbacks are always written, so a stored 0 is not
        // replaced by the fallback on the next parse.
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 179), adInteractionInfo.interactiveStyle);
        }
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 194), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 213), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 1), adInteractionInfo.switchDefaultTime);
        // Nested models are passed to putJsonModel as they are, with no null check here.
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[]{}, 113), adInteractionInfo.shakeInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[]{}, 105), adInteractionInfo.rotateInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[]{}, 202), adInteractionInfo.slideInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[]{}, 10), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 71), adInteractionInfo.tkDefaultTimeout);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseInteractionInfo((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildInteractionJson((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }
}
