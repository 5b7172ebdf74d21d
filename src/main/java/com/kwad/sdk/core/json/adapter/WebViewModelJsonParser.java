/*
 * Maps the url and packageName fields of a WebViewModel to and from a JSONObject in the same way
 * as the request adapter: parseJson and toJson cast and delegate to static helpers, keys come from
 * decoder calls, JSON null text becomes "", and only non-empty strings are written.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.status.WebViewStatus.WebViewModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class WebViewModelJsonParser implements JsonConverter {
    /**
     * Both fields are overwritten whenever json is non-null; a missing key sets them to "", and a
     * null json leaves them untouched.
     */
    private static void parseFields(WebViewModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        // A JSON null read as a string comes back as "null"; store it as empty instead
        model.url = json.optString(Base64Decoder.decode(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(model.url)) {
            model.url = "";
        }
        model.packageName = json.optString(NativeDecoder.decodeToString(new byte[]{}, 199));
        if (JSONObject.NULL.toString().equals(model.packageName)) {
            model.packageName = "";
        }
    }

    /**
     * Returns the passed object, or a new one when it is null; a model with empty url and
     * packageName yields an object with neither key added.
     */
    private static JSONObject writeFields(WebViewModel model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = model.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 127), model.url);
        }
        String packageName = model.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 52), model.packageName);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewModel) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((WebViewModel) model, json);
    }
}
