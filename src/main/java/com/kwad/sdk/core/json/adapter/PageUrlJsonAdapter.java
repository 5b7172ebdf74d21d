/*
 * Maps a URLPackage's page number and identity text to and from a JSONObject. parseJson reads both
 * fields and turns a JSON null identity into empty text. toJson writes only a nonzero page and a
 * non-empty identity into the given object, or into a new one. The public overrides cast the model
 * and delegate to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class PageUrlJsonAdapter implements JsonConverter
{
    private static void parseURLPackage(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric page gives 0, and a missing identity gives empty text.
        uRLPackage.page = jSONObject.optInt(NativeDecoder.decodeToString(new byte[]{}, 185));
        uRLPackage.identity = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 100));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
            uRLPackage.identity = "";
        }
    }

    private static JSONObject toURLPackageJson(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (uRLPackage.page != 0) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 154), uRLPackage.page);
        }
        // Null and empty identities are both skipped. For example, page 3 with identity "" gives a
        // single entry.
        if (uRLPackage.identity != null && !uRLPackage.identity.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 192), uRLPackage.identity);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model other than a URLPackage.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseURLPackage((URLPackage) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toURLPackageJson((URLPackage) jsonModel, jSONObject);
    }
}
