/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject, reading two numeric fields
 * in parseJson and writing them back in toJson. Both public methods cast the generic JsonModel and
 * delegate to a private static helper, so the model passed in must be that type or a
 * ClassCastException follows. Each JSON key is produced by a decoder call at the point of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ActionBarInfoNewParser implements JsonConverter {

  private static void fillFromJson(final AdMatrixInfo.ActionBarInfoNew actionBarInfoNew,
                                   final JSONObject json) {
    // A null object leaves every field of the model as it was rather than resetting it.
    if (json == null) {
      return;
    }

    actionBarInfoNew.maxTimeOut =
    json.optLong(NativeDecoder.decodeToString(new byte[]{}, 161));

    actionBarInfoNew.cardType =
    json.optInt(Base64Decoder.decode(new byte[]{}, 56));
  }

  private static JSONObject buildJson(final AdMatrixInfo.ActionBarInfoNew actionBarInfoNew,
                                      JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Zero counts as unset and is omitted; because optLong yields 0 for a missing key, parsing the
    // output restores 0 anyway.
    if (actionBarInfoNew.maxTimeOut != 0) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 6), actionBarInfoNew.maxTimeOut);
    }

    if (actionBarInfoNew.cardType != 0) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 60), actionBarInfoNew.cardType);
    }

    return json;
  }

  @Override
  public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
    fillFromJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonModel, final JSONObject outputJsonObject) {
    return buildJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, outputJsonObject);
  }
}
