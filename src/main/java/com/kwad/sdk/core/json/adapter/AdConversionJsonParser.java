/*
 * Converts an AdInfo.AdConversionInfo to and from a JSONObject for the JsonConverter interface.
 * parseJson casts the model and hands it to parseConversionInfo, and toJson hands it to
 * buildConversionJson. Parsing copies each JSON field into the model with org.json opt accessors,
 * so an absent key becomes empty, zero or false unless an explicit fallback is given. Nested
 * objects and the deeplink array are parsed by their own model classes. Building goes the other
 * way and leaves out most fields that still hold those empty values. All key names are produced at
 * run time by the NativeDecoder helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionJsonParser implements JsonConverter {

	/**
	 * Fills the given model in place. A null json returns at once and leaves every field as it
	 * was. A non-null json overwrites every field listed here, using the opt fallback for any
	 * missing key.
	 */
	private static void parseConversionInfo(AdInfo.AdConversionInfo info, JSONObject json) {
		if (json == null) {
			return;
		}
		info.h5Url = json.optString(NativeDecoder.decodeToString(new byte[] {}, 47));
		// optString turns a JSON null into the text form of JSONObject.NULL, so that text is
		// mapped back to an empty string; the same check follows every string field below.
		if (JSONObject.NULL.toString().equals(info.h5Url)) {
			info.h5Url = "";
		}
		info.h5Type = json.optInt(NativeDecoder.decodeToString(new byte[] {}, 12));
		info.deeplinkUrl = json.optString(NativeDecoder.decodeToString(new byte[] {}, 246));
		if (JSONObject.NULL.toString().equals(info.deeplinkUrl)) {
			info.deeplinkUrl = "";
		}
		// A fresh list is assigned even when the array is absent, so after a non-null parse
		// deeplinkConf is never null and no earlier entries survive.
		info.deeplinkConf = new ArrayList<AdInfo.AdConversionInfo.DeeplinkItemInfo>();
		JSONArray deeplinkArray = json.optJSONArray(NativeDecoder.decodeToString(new byte[] {}, 93));
		if (deeplinkArray != null) {
			for (int i = 0; i < deeplinkArray.length(); i++) {
				AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
				// optJSONObject gives null for an element that is not an object, but an entry is
				// still added for it, so the list length always matches the array length.
				deeplinkItemInfo.parseJson(deeplinkArray.optJSONObject(i));
				info.deeplinkConf.add(deeplinkItemInfo);
			}
		}
		info.deeplinkExtra = json.optString(NativeDecoder.decodeToString(new byte[] {}, 234));
		if (JSONObject.NULL.toString().equals(info.deeplinkExtra)) {
			info.deeplinkExtra = "";
		}
		info.appSecondConfirmationSwitch = json.optBoolean(NativeDecoder.decodeToString(new byte[] {}, 77));
		info.h5SecondConfirmationSwitch = json.optBoolean(NativeDecoder.decodeToString(new byte[] {}, 215));
		info.appDownloadUrl = json.optString(NativeDecoder.decodeToString(new byte[] {}, 199));
		if (JSONObject.NULL.toString().equals(info.appDownloadUrl)) {
			info.appDownloadUrl = "";
		}
		info.marketUrl = json.optString(NativeDecoder.decodeToString(new byte[] {}, 19));
		if (JSONObject.NULL.toString().equals(info.marketUrl)) {
			info.marketUrl = "";
		}
		info.supportThirdDownload = json.optInt(NativeDecoder.decodeToString(new byte[] {}, 40));
		// The fallback is parsed from a decoded string on every call, even when the key is
		// present; Integer.parseInt throws NumberFormatException if that string is not a decimal
		// int.
		info.retryH5TimeStep = json.optInt(NativeDecoder.decodeToString(new byte[] {}, 155),
				Integer.parseInt(Base64Decoder.decode(new byte[] {}, 151)));
		info.playableUrl = json.optString(NativeDecoder.decodeToString(new byte[] {}, 62));
		if (JSONObject.NULL.toString().equals(info.playableUrl)) {
			info.playableUrl = "";
		}
		// A new instance is created before parsing, so a missing nested object still leaves
		// playableStyleInfo non-null; smallAppJumpInfo below follows the same pattern.
		info.playableStyleInfo = new AdInfo.PlayableStyleInfo();
		info.playableStyleInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 128)));
		info.liveServiceToken = json.optString(Base64Decoder.decode(new byte[] {}, 217));
		if (JSONObject.NULL.toString().equals(info.liveServiceToken)) {
			info.liveServiceToken = "";
		}
		info.liveVisitorId = json.optLong(Base64Decoder.decode(new byte[] {}, 230));
		info.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
		info.smallAppJumpInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 71)));
		info.webUriSourceType = json.optInt(NativeDecoder.decodeToString(new byte[] {}, 203));
		info.callbackUrl = json.optString(Base64Decoder.decode(new byte[] {}, 174));
		if (JSONObject.NULL.toString().equals(info.callbackUrl)) {
			info.callbackUrl = "";
		}
		info.callbackUrlInfo = json.optString(Base64Decoder.decode(new byte[] {}, 0));
		if (JSONObject.NULL.toString().equals(info.callbackUrlInfo)) {
			info.callbackUrlInfo = "";
		}
		info.blockCallbackIfSpam = json.optBoolean(NativeDecoder.decodeToString(new byte[] {}, 190));
		info.needDeeplinkReplaceAdapta = json.optBoolean(NativeDecoder.decodeToString(new byte[] {}, 187));
		info.interceptH5JumpAppMkt = json.optBoolean(NativeDecoder.decodeToString(new byte[] {}, 79));
		info.interceptH5JumpTimeOut = json.optInt(NativeDecoder.decodeToString(new byte[] {}, 66),
				Integer.parseInt(NativeDecoder.decodeToString(new byte[] {}, 94)));
		info.h5DeeplinkLimitedTimeMs = json.optInt(Base64Decoder.decode(new byte[] {}, 244),
				Integer.parseInt(NativeDecoder.decodeToString(new byte[] {}, 173)));
		info.playableDeeplinkLimitedTimeMs = json.optInt(Base64Decoder.decode(new byte[] {}, 153),
				Integer.parseInt(NativeDecoder.decodeToString(new byte[] {}, 162)));
		info.isSupportKeepPlaying = json.optBoolean(NativeDecoder.decodeToString(new byte[] {}, 153));
		// This long fallback works like the int ones above, through Long.parseLong.
		info.keepPlayingBackOffTime = json.optLong(NativeDecoder.decodeToString(new byte[] {}, 72),
				Long.parseLong(NativeDecoder.decodeToString(new byte[] {}, 24)));
	}

	/**
	 * Writes the model into json and returns it. A caller-supplied object is filled and returned,
	 * so its existing keys stay unless overwritten, and a null json yields a new JSONObject.
	 */
	private static JSONObject buildConversionJson(AdInfo.AdConversionInfo info, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Strings are written only when non-null and non-empty, ints and longs only when non-zero,
		// and booleans only when true, so values equal to the opt fallbacks are omitted.
		if (info.h5Url != null && !info.h5Url.equals("")) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 210), info.h5Url);
		}
		if (info.h5Type != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 229), info.h5Type);
		}
		if (info.deeplinkUrl != null && !info.deeplinkUrl.equals("")) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 61), info.deeplinkUrl);
		}
		// The deeplink list is written without a check, unlike the scalar fields around it.
		JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 187),
				info.deeplinkConf);
		if (info.deeplinkExtra != null && !info.deeplinkExtra.equals("")) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 53), info.deeplinkExtra);
		}
		if (info.appSecondConfirmationSwitch) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 243),
					info.appSecondConfirmationSwitch);
		}
		if (info.h5SecondConfirmationSwitch) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 236),
					info.h5SecondConfirmationSwitch);
		}
		if (info.appDownloadUrl != null && !info.appDownloadUrl.equals("")) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 189),
					info.appDownloadUrl);
		}
		if (info.marketUrl != null && !info.marketUrl.equals("")) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 166),
					info.marketUrl);
		}
		if (info.supportThirdDownload != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 7),
					info.supportThirdDownload);
		}
		// Written even when zero, because this field has a non-zero parse fallback. Leaving it out
		// would make a reader that fills it the way parseConversionInfo does get that fallback
		// instead of the stored value. interceptH5JumpTimeOut, the two time-limit fields and
		// keepPlayingBackOffTime are likewise written unconditionally.
		JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 61), info.retryH5TimeStep);
		if (info.playableUrl != null && !info.playableUrl.equals("")) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 128),
					info.playableUrl);
		}
		JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 33),
				info.playableStyleInfo);
		if (info.liveServiceToken != null && !info.liveServiceToken.equals("")) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 16),
					info.liveServiceToken);
		}
		if (info.liveVisitorId != 0) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 112),
					info.liveVisitorId);
		}
		JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 120),
				info.smallAppJumpInfo);
		if (info.webUriSourceType != 0) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 140),
					info.webUriSourceType);
		}
		if (info.callbackUrl != null && !info.callbackUrl.equals("")) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 10),
					info.callbackUrl);
		}
		if (info.callbackUrlInfo != null && !info.callbackUrlInfo.equals("")) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 28),
					info.callbackUrlInfo);
		}
		if (info.blockCallbackIfSpam) {
			JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 169),
					info.blockCallbackIfSpam);
		}
		if (info.needDeeplinkReplaceAdapta) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 121),
					info.needDeeplinkReplaceAdapta);
		}
		if (info.interceptH5JumpAppMkt) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 102),
					info.interceptH5JumpAppMkt);
		}
		JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 187),
				info.interceptH5JumpTimeOut);
		JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 40),
				info.h5DeeplinkLimitedTimeMs);
		JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 218),
				info.playableDeeplinkLimitedTimeMs);
		if (info.isSupportKeepPlaying) {
			JsonUtils.putValue(json, Base64Decoder.decode(new byte[] {}, 63),
					info.isSupportKeepPlaying);
		}
		JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 194),
				info.keepPlayingBackOffTime);
		return json;
	}
	
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		// The cast throws ClassCastException if the model is not an AdConversionInfo.
		parseConversionInfo((AdInfo.AdConversionInfo) jsonModel, json);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return buildConversionJson((AdInfo.AdConversionInfo) jsonModel, json);
	}
}
