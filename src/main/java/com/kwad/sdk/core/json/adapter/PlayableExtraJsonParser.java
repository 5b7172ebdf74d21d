/*
 * Converts the single text field of the playable extra-data info to and from a JSONObject.
 * parseJson and toJson cast the model and pass it to parseExtra and buildExtra, and the key for
 * each comes from a decoder call when the code runs.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class PlayableExtraJsonParser implements JsonConverter {

	
	private static void parseExtra(com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraInfo model, JSONObject json) {
		if (json == null) {
			return;
		}
		model.playableExtraData = json.optString(NativeDecoder.decode(new byte[]{}, 45));
		// A JSON null comes back from optString as the text "null"; it is mapped to empty text, so
		// buildExtra later leaves the key out.
		if (JSONObject.NULL.toString().equals(model.playableExtraData)) {
			model.playableExtraData = "";
		}
	}

	
	private static JSONObject buildExtra(com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Null and empty text are both left out, and a missing key parses back as empty text.
		if (model.playableExtraData != null && !model.playableExtraData.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 224), model.playableExtraData);
		}
		return json;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseExtra((com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildExtra((com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraInfo)model, json);
	}
	
}
