/*
 * Converts between SDKInitMsg and a JSONObject. parseJson reads two long and six int fields plus
 * an error text. toJson writes them into a supplied or new object, with each key produced by a
 * decoder call. When writing, zero numbers and a null or empty errorReason are left out, but
 * initStatus is always written. So an initStatus of 0 is kept in the output while other zero
 * fields disappear.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

// Reads SDKInitMsg fields from JSON and writes them back; zero and empty values are skipped, except initStatus.
public final class InitMsgJsonConverter implements JsonConverter {
	/**
	 * Returns at once on a null json, leaving the fields as they were.
	 */
	private static void parseInitMsg(SDKInitMsg object, JSONObject json) {
		if (json == null) {
			return;
		}
		// optLong gives 0 for an absent or non-numeric value, which buildInitMsg then omits.
		object.launchIntervalTime = (json.optLong(NativeDecoder.decodeToString(new byte[]{}, 195)));
		object.totalDurationTime = (json.optLong(Base64Decoder.decode(new byte[]{}, 115)));
		// Unlike the other ints, a missing initStatus falls back to a default parsed from a
		// decoded string. new Integer(String) throws NumberFormatException if that text is not a
		// whole number. The argument is built before optInt runs, so this parse happens on every
		// call, even when the key is present.
		object.initStatus = (json.optInt(Base64Decoder.decode(new byte[]{}, 62), new Integer(Base64Decoder.decode(new byte[]{}, 253))));
		object.errorReason = (json.optString(NativeDecoder.decodeToString(new byte[]{}, 244)));
		// Maps the literal text "null", which optString returns for a JSON null, to "".
		if (JSONObject.NULL.toString().equals(object.errorReason)) {
			object.errorReason = "";
		}
		object.initCount = (json.optInt(NativeDecoder.decodeToString(new byte[]{}, 76)));
		object.initProcess = (json.optInt(NativeDecoder.decodeToString(new byte[]{}, 242)));
		object.initThread = (json.optInt(Base64Decoder.decode(new byte[]{}, 84)));
		object.intDynamicSDK = (json.optInt(Base64Decoder.decode(new byte[]{}, 180)));
		object.intBuildNumber = (json.optInt(Base64Decoder.decode(new byte[]{}, 165)));
	}
	
	/**
	 * Returns the given json itself when it is non-null, so the caller's object gains these
	 * entries.
	 */
	private static JSONObject buildInitMsg(SDKInitMsg object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.launchIntervalTime != 0) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 112), object.launchIntervalTime);
		}
		if (object.totalDurationTime != 0) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 30), object.totalDurationTime);
		}
		// Written without a zero check, so this key appears in every output.
		JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 47), object.initStatus);
		if(object.errorReason!=null&&!object.errorReason.equals(""))
  {
    JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 169), object.errorReason);
  }
		if (object.initCount != 0) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 227), object.initCount);
		}
		if (object.initProcess != 0) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 83), object.initProcess);
		}
		if (object.initThread != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 33), object.initThread);
		}
		if (object.intDynamicSDK != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 145), object.intDynamicSDK);
		}
		if (object.intBuildNumber != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 158), object.intBuildNumber);
		}
  return json;
	}

	/**
	 * Throws ClassCastException for any JsonModel that is not an SDKInitMsg.
	 */
	@Override
	public void parseJson(JsonModel object, JSONObject json) {
		parseInitMsg((SDKInitMsg) object, json);
	}

	@Override
	public JSONObject toJson(JsonModel object, JSONObject json) {
		return buildInitMsg((SDKInitMsg)object, json);
	}
}
