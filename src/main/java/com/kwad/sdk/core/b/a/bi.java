/*
 * Copies four integer fields between a stream-info model and a JSONObject. The public a fills the
 * model from JSON and the public b writes the model out, each casting the generic b_2 model and
 * passing it to a private static overload. Reading with a null object changes nothing, while
 * writing with a null object starts a fresh one.
 */
package com.kwad.sdk.core.b.a;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class bi implements d_2 {
	@Override
	public final void a(b_2 model, JSONObject jSONObject) {
		a((com.kwad.components.core.request.model.b.a_2) model, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject jSONObject) {
		return b((com.kwad.components.core.request.model.b.a_2) model, jSONObject);
	}

	private static void a(com.kwad.components.core.request.model.b.a_2 streamInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optInt yields 0 for a missing or non-numeric key, so an absent key resets that field to
		// 0.
		streamInfo.streamType = jSONObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 119));
		streamInfo.SH = jSONObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 164));
		streamInfo.SI = jSONObject.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 126));
		streamInfo.SJ = jSONObject.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 190));
	}

	private static JSONObject b(com.kwad.components.core.request.model.b.a_2 streamInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Fields equal to 0 are left out, so a model with all four at 0 returns the given object
		// untouched, or an empty new one.
		if (streamInfo.streamType != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 232), streamInfo.streamType);
		}
		if (streamInfo.SH != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 227), streamInfo.SH);
		}
		if (streamInfo.SI != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oOO0ooOo.oOO0ooOo(new byte[]{}, 62), streamInfo.SI);
		}
		if (streamInfo.SJ != 0) {
			com.kwad.sdk.utils.t.putValue(jSONObject, oqNCfV.oOO0ooOo(new byte[]{}, 174), streamInfo.SJ);
		}
		return jSONObject;
	}
}
