/*
 * Converts the show type of a pre-landing page to and from a JSONObject. parseJson and toJson cast
 * the model and pass it to parsePreLandingPage and buildPreLandingPage.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class PreLandingPageJsonParser implements JsonConverter {

	
	private static void parsePreLandingPage(AdMatrixInfo.PreLandingPageTKInfo model, JSONObject json) {
		if (json == null) {
			return;
		}
		// For a missing key, the fallback is decoded text parsed as an int, so a missing field
		// does not become 0.
		model.preLandingPageShowType = json.optInt(Base64Decoder.decode(new byte[]{}, 7), new Integer(NativeDecoder.decode(new byte[]{}, 231)).intValue());
	}

	
	private static JSONObject buildPreLandingPage(AdMatrixInfo.PreLandingPageTKInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// The show type is always written, even when 0, so a later parse keeps the 0 instead of
		// falling back to the decoded value.
		com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 47), model.preLandingPageShowType);
		return json;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parsePreLandingPage((AdMatrixInfo.PreLandingPageTKInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildPreLandingPage((AdMatrixInfo.PreLandingPageTKInfo)model, json);
	}
	
}
