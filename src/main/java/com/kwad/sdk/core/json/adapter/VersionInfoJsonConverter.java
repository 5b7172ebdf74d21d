/*
 * Converts between SdkVersionInfo and a JSONObject. parseJson fills versionCode, sdkVersion and
 * versionTag, and toJson writes them into a supplied or new object, with keys produced by decoder
 * calls. Missing fields read as 0 or "", and a literal "null" string reads as "". Those same empty
 * values are omitted when writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.info.model.SdkVersionInfo;

import org.json.JSONObject;

// Reads SdkVersionInfo fields from JSON and writes the non-zero, non-empty ones back.
public final class VersionInfoJsonConverter implements JsonConverter {
	/**
	 * A null json does nothing, so earlier field values stay.
	 */
	private static void parseVersionInfo(SdkVersionInfo object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.versionCode = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 81));
		object.sdkVersion = json.optString(NativeDecoder.decodeToString(new byte[]{}, 108));
		// optString returns "null" for an explicit JSON null; this turns it into "" so that
		// buildVersionInfo skips it.
		if (JSONObject.NULL.toString().equals(object.sdkVersion)) {
			object.sdkVersion = "";
		}
		object.versionTag = json.optString(NativeDecoder.decodeToString(new byte[]{}, 202));
		if (JSONObject.NULL.toString().equals(object.versionTag)) {
			object.versionTag = "";
		}
	}
	
	/**
	 * Omits a versionCode of 0 and blank strings. For example, versionCode 0 with sdkVersion "abc"
	 * and versionTag null yields an object holding only the sdkVersion entry.
	 */
	private static JSONObject buildVersionInfo(SdkVersionInfo object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.versionCode != 0) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 192), object.versionCode);
		}
		if(object.sdkVersion!=null&&!object.sdkVersion.equals(""))
  {
    JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 237), object.sdkVersion);
  }
		if(object.versionTag!=null&&!object.versionTag.equals(""))
  {
    JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 46), object.versionTag);
  }
  return json;
	}

	@Override
	public void parseJson(JsonModel object, JSONObject json) {
		parseVersionInfo((SdkVersionInfo) object, json);
	}

	/**
	 * Throws ClassCastException if object is not an SdkVersionInfo.
	 */
	@Override
	public JSONObject toJson(JsonModel object, JSONObject json) {
		return buildVersionInfo((SdkVersionInfo)object, json);
	}
}
