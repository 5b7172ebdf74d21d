/*
 * Maps an AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo to and from a JSONObject: parseJson
 * fills six fields from the object and toJson writes back only those holding non-default values.
 * Both directions run through private static helpers after a cast from JsonModel, so a mismatched
 * model type fails with ClassCastException. Keys are computed by decoder calls at each use.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser implements JsonConverter {

  private static void fillFromJson(final AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo toolBarInfo,
                                   final JSONObject json) {
    if (json == null) {
      return;
    }

    toolBarInfo.callButtonShowTime =
    json.optLong(NativeDecoder.decodeToString(new byte[]{}, 63));

    // optString returns the text "null" for a JSON null value, so it is cleared to an empty string
    // here; a string that is literally "null" is cleared the same way.
    toolBarInfo.callButtonDescription =
    json.optString(NativeDecoder.decodeToString(new byte[]{}, 58));
    if (JSONObject.NULL.toString().equals(toolBarInfo.callButtonDescription)) {
      toolBarInfo.callButtonDescription = "";
    }

    toolBarInfo.rewardIconUrl =
    json.optString(NativeDecoder.decodeToString(new byte[]{}, 251));
    if (JSONObject.NULL.toString().equals(toolBarInfo.rewardIconUrl)) {
      toolBarInfo.rewardIconUrl = "";
    }

    toolBarInfo.rewardCallDescription =
    json.optString(NativeDecoder.decodeToString(new byte[]{}, 93));
    if (JSONObject.NULL.toString().equals(toolBarInfo.rewardCallDescription)) {
      toolBarInfo.rewardCallDescription = "";
    }

    // Style is read with optInt, so a missing or non-numeric value becomes 0.
    toolBarInfo.style =
    json.optInt(NativeDecoder.decodeToString(new byte[]{}, 208));

    toolBarInfo.maxTimeOut =
    json.optLong(Base64Decoder.decode(new byte[]{}, 136));
  }

  private static JSONObject buildJson(final AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo toolBarInfo,
                                      JSONObject json) {
    // When the caller passes an object, entries are added to it and that same instance is
    // returned; otherwise a fresh one is made.
    if (json == null) {
      json = new JSONObject();
    }

    // A show time of 0 is not written; parsing a missing key gives 0 again through optLong, so the
    // value survives a round trip.
    if (toolBarInfo.callButtonShowTime != 0) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 131), toolBarInfo.callButtonShowTime);
    }

    // Null and empty strings are both skipped, which matches parsing, where a missing or JSON-null
    // value becomes an empty string.
    if (toolBarInfo.callButtonDescription != null &&
            !toolBarInfo.callButtonDescription.equals("")) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 232), toolBarInfo.callButtonDescription);
    }

    if (toolBarInfo.rewardIconUrl != null &&
            !toolBarInfo.rewardIconUrl.equals("")) {
      JsonUtils.putValue(json,
                         NativeDecoder.decodeToString(new byte[]{}, 189), toolBarInfo.rewardIconUrl);
    }

    if (toolBarInfo.rewardCallDescription != null &&
            !toolBarInfo.rewardCallDescription.equals("")) {
      JsonUtils.putValue(json,
                         NativeDecoder.decodeToString(new byte[]{}, 31), toolBarInfo.rewardCallDescription);
    }

    if (toolBarInfo.style != 0) {
      JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 227), toolBarInfo.style);
    }

    if (toolBarInfo.maxTimeOut != 0) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 158), toolBarInfo.maxTimeOut);
    }

    return json;
  }

  @Override
  public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
    fillFromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonModel, final JSONObject outputJsonObject) {
    return buildJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel, outputJsonObject);
  }
}
