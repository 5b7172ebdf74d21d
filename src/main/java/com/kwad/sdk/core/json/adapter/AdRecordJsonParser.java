/*
 * Converts an AdRecordInfo to and from a JSONObject through the JsonConverter interface: parseJson
 * casts the model and fills six fields through parseRecord, and toJson casts it and writes them
 * through buildRecord. Each JSON key is produced by a decoder call when the code runs, so no key
 * text appears here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdRecordInfo;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AdRecordJsonParser implements JsonConverter {

	
	private static void parseRecord(AdRecordInfo model, JSONObject json) {
		if (json == null) {
			return;
		}
		model.posId = json.optLong(Base64Decoder.decode(new byte[]{}, 57));
		model.adType = json.optInt(Base64Decoder.decode(new byte[]{}, 161));
		model.isShown = json.optBoolean(Base64Decoder.decode(new byte[]{}, 30));
		// When the key is missing, the fallback comes from parsing decoded text as a long on each
		// call, so a missing timestamp does not have to read as 0.
		model.timestamp = json.optLong(NativeDecoder.decode(new byte[]{}, 135), new Long(Base64Decoder.decode(new byte[]{}, 68)).longValue());
		model.status = json.optInt(NativeDecoder.decode(new byte[]{}, 33));
		model.sourceType = json.optInt(Base64Decoder.decode(new byte[]{}, 140), new Integer(NativeDecoder.decode(new byte[]{}, 131)).intValue());
	}

	
	private static JSONObject buildRecord(AdRecordInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A zero or false field is left out, which matches the 0 or false that optLong, optInt and
		// optBoolean return for a missing key.
		if (model.posId != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 213), model.posId);
		}
		if (model.adType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 222), model.adType);
		}
		if (model.isShown) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 150), model.isShown);
		}
		// timestamp and sourceType are written even when 0, because their parse fallbacks are
		// decoded values: leaving out a 0 would let a later parse replace it with that fallback.
		com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 151), model.timestamp);
		if (model.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 223), model.status);
		}
		com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 91), model.sourceType);
		return json;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseRecord((AdRecordInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildRecord((AdRecordInfo)model, json);
	}
	
}
