/*
 * Converts the playable orientation of an ad's playable style to and from a JSONObject. parseJson
 * and toJson cast the model and pass it to parsePlayableStyle and buildPlayableStyle.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class PlayableStyleJsonParser implements JsonConverter {

	
	private static void parsePlayableStyle(AdInfo.PlayableStyleInfo model, JSONObject json) {
		if (json == null) {
			return;
		}
		model.playableOrientation = json.optInt(Base64Decoder.decode(new byte[]{}, 90));
	}

	
	private static JSONObject buildPlayableStyle(AdInfo.PlayableStyleInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// An orientation of 0 is left out, since optInt already yields 0 for a missing key; any
		// other value is written under a key built by a decoder call.
		if (model.playableOrientation != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 149), model.playableOrientation);
		}
		return json;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parsePlayableStyle((AdInfo.PlayableStyleInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildPlayableStyle((AdInfo.PlayableStyleInfo)model, json);
	}
	
}
