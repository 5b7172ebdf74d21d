/*
 * Converts an InstallActivateReminderConfig with four int settings to and from JSON. parseJson and
 * toJson cast the JsonModel and delegate to static helpers. On reading, each missing key falls
 * back to a decoded default. On writing, all four values are always emitted, so the output never
 * depends on those fallbacks. Every key string comes from a decoder call.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class InstallActivateReminderConverter implements JsonConverter {
    /**
     * A null JSON leaves all four settings as they were.
     */
    private static void readFromJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each fallback is a decoded string parsed by new Integer before optInt runs, so a string
        // that is not an integer throws NumberFormatException even when the key is present.
        installActivateReminderConfig.noticeTotalCount = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 97), new Integer(NativeDecoder.decodeToString(new byte[]{}, 156)).intValue());
        installActivateReminderConfig.perAppNoticeCount = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 175), new Integer(Base64Decoder.decode(new byte[]{}, 171)).intValue());
        installActivateReminderConfig.noticeAppearTime = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 44), new Integer(Base64Decoder.decode(new byte[]{}, 75)).intValue());
        installActivateReminderConfig.noticeContinueTime = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 140), new Integer(Base64Decoder.decode(new byte[]{}, 204)).intValue());
    }

    /**
     * Fills the given object, or a new one for null, and returns it.
     */
    private static JSONObject writeToJson(InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // No zero check here: a 0 that was left out would read back as the decoded fallback, not
        // as 0.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 199), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 211), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 236), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 221), installActivateReminderConfig.noticeContinueTime);
        return jSONObject;
    }

    /**
     * The cast fails with ClassCastException for any model other than
     * InstallActivateReminderConfig.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel, jSONObject);
    }
}
