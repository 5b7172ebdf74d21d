/*
 * Converts the device and app description used by the web view device-info handler to and from a
 * JSONObject. parseJson casts the model and hands it to parseAppInfo, which reads about twenty
 * string and int fields; toJson casts it and hands it to buildAppInfo, which writes them back.
 * Every key is produced by a decoder call when the code runs. Both helpers treat empty text and
 * zero as "absent", so a missing key and an empty value read the same way.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class AppInfoJsonParser2 implements JsonConverter {

	
	/**
	 * A null json returns at once and leaves every field of the model as it was. optString gives
	 * empty text for a missing key, and optInt gives 0 when the key is missing or its value can't
	 * be read as an int.
	 */
	private static void parseAppInfo(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppDeviceInfo model, JSONObject json) {
		if (json == null) {
			return;
		}
		model.sdkVersion = json.optString(Base64Decoder.decode(new byte[]{}, 61));
		// optString returns the text "null" for a JSON null value. Each check of this kind turns
		// that text, and also a real "null" string, into empty text, so the field is left out on
		// build.
		if (JSONObject.NULL.toString().equals(model.sdkVersion)) {
			model.sdkVersion = "";
		}
		model.sdkVersionCode = json.optInt(NativeDecoder.decode(new byte[]{}, 30));
		model.componentVersion = json.optString(NativeDecoder.decode(new byte[]{}, 31));
		if (JSONObject.NULL.toString().equals(model.componentVersion)) {
			model.componentVersion = "";
		}
		model.componentVersionCode = json.optInt(Base64Decoder.decode(new byte[]{}, 31));
		model.sdkType = json.optInt(Base64Decoder.decode(new byte[]{}, 165));
		model.appVersion = json.optString(Base64Decoder.decode(new byte[]{}, 51));
		if (JSONObject.NULL.toString().equals(model.appVersion)) {
			model.appVersion = "";
		}
		model.appName = json.optString(NativeDecoder.decode(new byte[]{}, 214));
		if (JSONObject.NULL.toString().equals(model.appName)) {
			model.appName = "";
		}
		model.appId = json.optString(NativeDecoder.decode(new byte[]{}, 17));
		if (JSONObject.NULL.toString().equals(model.appId)) {
			model.appId = "";
		}
		model.deviceId = json.optString(NativeDecoder.decode(new byte[]{}, 247));
		if (JSONObject.NULL.toString().equals(model.deviceId)) {
			model.deviceId = "";
		}
		model.extendedDeviceId = json.optString(Base64Decoder.decode(new byte[]{}, 3));
		if (JSONObject.NULL.toString().equals(model.extendedDeviceId)) {
			model.extendedDeviceId = "";
		}
		model.model = json.optString(Base64Decoder.decode(new byte[]{}, 9));
		if (JSONObject.NULL.toString().equals(model.model)) {
			model.model = "";
		}
		model.osVersion = json.optString(NativeDecoder.decode(new byte[]{}, 160));
		if (JSONObject.NULL.toString().equals(model.osVersion)) {
			model.osVersion = "";
		}
		model.networkType = json.optInt(Base64Decoder.decode(new byte[]{}, 143));
		model.manufacturer = json.optString(Base64Decoder.decode(new byte[]{}, 34));
		if (JSONObject.NULL.toString().equals(model.manufacturer)) {
			model.manufacturer = "";
		}
		model.osApiLevel = json.optInt(Base64Decoder.decode(new byte[]{}, 212));
		model.brand = json.optString(NativeDecoder.decode(new byte[]{}, 207));
		if (JSONObject.NULL.toString().equals(model.brand)) {
			model.brand = "";
		}
		model.locale = json.optString(Base64Decoder.decode(new byte[]{}, 187));
		if (JSONObject.NULL.toString().equals(model.locale)) {
			model.locale = "";
		}
		model.screenWidth = json.optInt(Base64Decoder.decode(new byte[]{}, 80));
		model.screenHeight = json.optInt(Base64Decoder.decode(new byte[]{}, 92));
		model.statusBarHeight = json.optInt(NativeDecoder.decode(new byte[]{}, 253));
		model.titleBarHeight = json.optInt(NativeDecoder.decode(new byte[]{}, 206));
	}

	
	/**
	 * Keys are added to the object the caller passes in, which is changed in place; a new object
	 * is made only when none is given.
	 */
	private static JSONObject buildAppInfo(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppDeviceInfo model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A string is written only when it is non-null and non-empty, and a number only when it is
		// non-zero, which matches the "" and 0 that parse gives for a missing key. For example,
		// screenWidth 0 adds no key, and reading that key back yields 0 again.
		if (model.sdkVersion != null && !model.sdkVersion.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 152), model.sdkVersion);
		}
		if (model.sdkVersionCode != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 235), model.sdkVersionCode);
		}
		if (model.componentVersion != null && !model.componentVersion.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 7), model.componentVersion);
		}
		if (model.componentVersionCode != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 236), model.componentVersionCode);
		}
		if (model.sdkType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 89), model.sdkType);
		}
		if (model.appVersion != null && !model.appVersion.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 117), model.appVersion);
		}
		if (model.appName != null && !model.appName.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 209), model.appName);
		}
		if (model.appId != null && !model.appId.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 17), model.appId);
		}
		if (model.deviceId != null && !model.deviceId.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 39), model.deviceId);
		}
		if (model.extendedDeviceId != null && !model.extendedDeviceId.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 159), model.extendedDeviceId);
		}
		if (model.model != null && !model.model.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 161), model.model);
		}
		if (model.osVersion != null && !model.osVersion.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 176), model.osVersion);
		}
		if (model.networkType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 110), model.networkType);
		}
		if (model.manufacturer != null && !model.manufacturer.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 116), model.manufacturer);
		}
		if (model.osApiLevel != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 49), model.osApiLevel);
		}
		if (model.brand != null && !model.brand.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 167), model.brand);
		}
		if (model.locale != null && !model.locale.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 144), model.locale);
		}
		if (model.screenWidth != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 96), model.screenWidth);
		}
		if (model.screenHeight != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 235), model.screenHeight);
		}
		if (model.statusBarHeight != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 128), model.statusBarHeight);
		}
		if (model.titleBarHeight != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 57), model.titleBarHeight);
		}
		return json;
	}

	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		// The cast throws ClassCastException for any other JsonModel type, so this converter must
		// only be paired with AppDeviceInfo.
		parseAppInfo((com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppDeviceInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		// When json is null the result is a new object, so callers must use the return value
		// instead of the argument.
		return buildAppInfo((com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppDeviceInfo)model, json);
	}
	
}
