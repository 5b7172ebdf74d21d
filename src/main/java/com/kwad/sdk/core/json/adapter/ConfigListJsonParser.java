/*
 * Converts a ConfigInfo to and from JSON for the JsonConverter interface, with parseJson and
 * toJson casting the model and delegating to the two static helpers. Parsing rebuilds a list of
 * strings and a list of ConfigItem objects from two JSON arrays, and building writes both lists
 * back under run-time decoded keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.components.config.ConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigListJsonParser implements JsonConverter {

	private static void parseConfigList(ConfigInfo configInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		// Both lists are replaced with new ones before reading, so they are empty rather than null
		// when an array is missing.
		configInfo.stringList = new ArrayList<>();
		JSONArray stringJsonArray = json.optJSONArray(NativeDecoder.decodeToString(new byte[] {}, 79));
		if (stringJsonArray != null) {
			for (int i = 0; i < stringJsonArray.length(); i++) {
				// Each element is cast directly, so a non-string element, including a JSON null,
				// throws ClassCastException.
				configInfo.stringList.add((String) stringJsonArray.opt(i));
			}
		}
		configInfo.itemList = new ArrayList<>();
		JSONArray itemJsonArray = json.optJSONArray(Base64Decoder.decode(new byte[] {}, 142));
		if (itemJsonArray != null) {
			for (int i = 0; i < itemJsonArray.length(); i++) {
				ConfigInfo.ConfigItem configItem = new ConfigInfo.ConfigItem();
				configItem.parseJson(itemJsonArray.optJSONObject(i));
				configInfo.itemList.add(configItem);
			}
		}
	}

	private static JSONObject buildConfigJson(ConfigInfo configInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Both lists are written with no null or empty check.
		JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 183), configInfo.stringList);
		JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 162), configInfo.itemList);
		return json;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		parseConfigList((ConfigInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return buildConfigJson((ConfigInfo) jsonModel, json);
	}
}
