/*
 * Converts between ExtraInfo and a JSONObject for the JsonConverter interface. parseJson casts the
 * model and fills its status and five string fields. toJson casts it and writes those fields into
 * a supplied or new object. Each key comes from a decoder call at its point of use. Reading turns
 * a missing field into 0 or "" and a literal "null" string into "". Writing skips 0 and empty
 * values, so after a round trip a missing field and a zero or empty one look the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.info.model.ExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

// Reads ExtraInfo fields from JSON and writes the non-zero, non-empty ones back.
public final class ExtraInfoJsonConverter implements JsonConverter {
	/**
	 * A null json returns at once and leaves every field of object as it was; nothing is reset.
	 */
	private static void parseExtraInfo(ExtraInfo object, JSONObject json) {
		if (json == null) {
			return;
		}
		// optInt yields 0 when the key is absent or its value is not numeric, which buildExtraInfo
		// later treats as unset.
		object.status = json.optInt(Base64Decoder.decode(new byte[]{}, 0));
		object.info = json.optString(Base64Decoder.decode(new byte[]{}, 92));
		// optString gives "" for a missing key but the text "null" for a JSON null; this check
		// maps that text to "" so both cases end up alike.
		if (JSONObject.NULL.toString().equals(object.info)) {
			object.info = "";
		}
		object.detail = json.optString(Base64Decoder.decode(new byte[]{}, 24));
		if (JSONObject.NULL.toString().equals(object.detail)) {
			object.detail = "";
		}
		object.extra = json.optString(NativeDecoder.decodeToString(new byte[]{}, 201));
		if (JSONObject.NULL.toString().equals(object.extra)) {
			object.extra = "";
		}
		object.note = json.optString(Base64Decoder.decode(new byte[]{}, 218));
		if (JSONObject.NULL.toString().equals(object.note)) {
			object.note = "";
		}
		object.tag = json.optString(NativeDecoder.decodeToString(new byte[]{}, 214));
		if (JSONObject.NULL.toString().equals(object.tag)) {
			object.tag = "";
		}
	}
	
	/**
	 * Writes into json when one is given, otherwise into a new object, and returns whichever was
	 * used.
	 */
	private static JSONObject buildExtraInfo(ExtraInfo object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.status != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 230), object.status);
		}
		if(object.info!=null&&!object.info.equals(""))
  {
    JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 244), object.info);
  }
		if(object.detail!=null&&!object.detail.equals(""))
  {
    JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 170), object.detail);
  }
		if(object.extra!=null&&!object.extra.equals(""))
  {
    JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 220), object.extra);
  }
		if(object.note!=null&&!object.note.equals(""))
  {
    JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 57), object.note);
  }
		if(object.tag!=null&&!object.tag.equals(""))
  {
    JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 217), object.tag);
  }
  return json;
	}

	/**
	 * Throws ClassCastException if object is not an ExtraInfo.
	 */
	@Override
	public void parseJson(JsonModel object, JSONObject json) {
		parseExtraInfo((ExtraInfo) object, json);
	}

	@Override
	public JSONObject toJson(JsonModel object, JSONObject json) {
		return buildExtraInfo((ExtraInfo)object, json);
	}
}
