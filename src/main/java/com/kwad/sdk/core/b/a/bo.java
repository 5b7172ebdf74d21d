/*
 * Converts the fields of PhotoInfo.BaseInfo, such as ids, titles, counts and watermark settings,
 * between the model and a JSONObject. The public a casts the b_2 model and fills it field by field
 * from JSON; the public b casts it and writes the fields into the given object, or a new one when
 * that is null. Most missing keys read as 0, false or "", and the writer skips those same
 * defaults, but the two watermark fields have their own fallbacks and are always written.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class bo implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((PhotoInfo.BaseInfo) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((PhotoInfo.BaseInfo) model, jSONObject);
	}

	/**
	 * Null JSON returns at once, leaving every field of baseInfo as it was.
	 */
	private static void a(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		baseInfo.photoId = jSONObject.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 136));
		// Each string field takes the same two steps: optString, then replace the text "null",
		// which optString gives for a JSON null, with "". String fields read here are therefore
		// never null.
		baseInfo.sdkExtraData = jSONObject.optString(oqNCfV.oOO0ooOo(new byte[]{}, 255));
		if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
			baseInfo.sdkExtraData = "";
		}
		baseInfo.title = jSONObject.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 87));
		if (JSONObject.NULL.toString().equals(baseInfo.title)) {
			baseInfo.title = "";
		}
		baseInfo.photoDescribeSize = jSONObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 63));
		baseInfo.photoTitleSize = jSONObject.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 74));
		baseInfo.shareUrl = jSONObject.optString(oqNCfV.oOO0ooOo(new byte[]{}, 213));
		if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
			baseInfo.shareUrl = "";
		}
		// The watermark fields use explicit fallbacks parsed with new Integer and new Long from
		// strings returned by oOO0ooOo.oOO0ooOo; a non-numeric string throws NumberFormatException
		// and stops the read midway, with earlier fields already set.
		baseInfo.waterMarkPosition = jSONObject.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 98),
				new Integer(oOO0ooOo.oOO0ooOo(new byte[]{}, 49)).intValue());
		baseInfo.waterMarkShowDuration = jSONObject.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 73),
				new Long(oOO0ooOo.oOO0ooOo(new byte[]{}, 64)).longValue());
		baseInfo.recoExt = jSONObject.optString(oqNCfV.oOO0ooOo(new byte[]{}, 187));
		if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
			baseInfo.recoExt = "";
		}
		// Counts and times are read with optLong, so an absent key gives 0L.
		baseInfo.likeCount = jSONObject.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 43));
		baseInfo.commentCount = jSONObject.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 141));
		baseInfo.viewCount = jSONObject.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 74));
		baseInfo.createTime = jSONObject.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 8));
		baseInfo.videoDesc = jSONObject.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 54));
		if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
			baseInfo.videoDesc = "";
		}
		baseInfo.playTimes = jSONObject.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 169));
		baseInfo.videoUrlCacheTime = jSONObject.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 54));
		baseInfo.contentSourceType = jSONObject.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 197));
		// toolbarDisable stays false unless the key holds true or the string "true".
		baseInfo.toolbarDisable = jSONObject.optBoolean(oqNCfV.oOO0ooOo(new byte[]{}, 85));
	}

	private static JSONObject b(PhotoInfo.BaseInfo baseInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Writing skips 0 numbers, null or empty strings and a false flag, since those are the
		// values the reader assigns when a key is absent.
		if (baseInfo.photoId != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 145), baseInfo.photoId);
		}
		if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 213), baseInfo.sdkExtraData);
		}
		if (baseInfo.title != null && !baseInfo.title.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 37), baseInfo.title);
		}
		if (baseInfo.photoDescribeSize != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 183), baseInfo.photoDescribeSize);
		}
		if (baseInfo.photoTitleSize != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{},
					63), baseInfo.photoTitleSize);
		}
		if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 140), baseInfo.shareUrl);
		}
		// These two values are written without a check, so the output always carries them, even
		// when the model holds 0.
		com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 98), baseInfo.waterMarkPosition);
		com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 38), baseInfo.waterMarkShowDuration);
		if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 107), baseInfo.recoExt);
		}
		if (baseInfo.likeCount != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 77), baseInfo.likeCount);
		}
		if (baseInfo.commentCount != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 126), baseInfo.commentCount);
		}
		if (baseInfo.viewCount != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 253), baseInfo.viewCount);
		}
		if (baseInfo.createTime != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{},
					129), baseInfo.createTime);
		}
		if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 232), baseInfo.videoDesc);
		}
		if (baseInfo.playTimes != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 180), baseInfo.playTimes);
		}
		if (baseInfo.videoUrlCacheTime != 0L) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 136), baseInfo.videoUrlCacheTime);
		}
		if (baseInfo.contentSourceType != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 227), baseInfo.contentSourceType);
		}
		// Only true is written; false is left out.
		if (baseInfo.toolbarDisable) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{},
					54), baseInfo.toolbarDisable);
		}
		// When the caller passed an object in, this is that same instance with the new keys added
		// in place.
		return jSONObject;
	}
}
