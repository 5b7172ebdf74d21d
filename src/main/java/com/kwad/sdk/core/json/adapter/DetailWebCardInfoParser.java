/*
 * Converts an AdStyleInfo.PlayDetailInfo.DetailWebCardInfo to and from a JSONObject, covering its
 * style, timeout, landscape and portrait types, card URL, card data, show time and card type.
 * parseJson and toJson cast the JsonModel and hand it to private static helpers. Parsing
 * overwrites every listed field whenever the object is non-null, and building emits only fields
 * with non-default values. Keys come from decoder calls evaluated at each access.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DetailWebCardInfoParser implements JsonConverter {

  private static void fillFromJson(final AdStyleInfo.PlayDetailInfo.DetailWebCardInfo webCardInfo,
                                   final JSONObject json) {
    if (json == null) {
      return;
    }

    webCardInfo.style =
    json.optInt(NativeDecoder.decodeToString(new byte[]{}, 213));

    webCardInfo.maxTimeOut =
    json.optLong(NativeDecoder.decodeToString(new byte[]{}, 197));

    // typeLandscape and typePortrait are read as longs, so a value of 2 comes back as 2L and a
    // missing key as 0.
    webCardInfo.typeLandscape =
    json.optLong(NativeDecoder.decodeToString(new byte[]{}, 140));

    webCardInfo.typePortrait =
    json.optLong(NativeDecoder.decodeToString(new byte[]{}, 81));

    webCardInfo.cardUrl =
    json.optString(NativeDecoder.decodeToString(new byte[]{}, 15));
    // JSON null arrives from optString as the text "null"; clearing it makes a null card URL read
    // the same as an absent one.
    if (JSONObject.NULL.toString().equals(webCardInfo.cardUrl)) {
      webCardInfo.cardUrl = "";
    }

    webCardInfo.cardData =
    json.optString(Base64Decoder.decode(new byte[]{}, 169));
    // Same null handling as cardUrl, so a card data that was null in the input is later omitted by
    // buildJson.
    if (JSONObject.NULL.toString().equals(webCardInfo.cardData)) {
      webCardInfo.cardData = "";
    }

    webCardInfo.cardShowTime =
    json.optLong(NativeDecoder.decodeToString(new byte[]{}, 45));

    webCardInfo.cardType =
    json.optInt(NativeDecoder.decodeToString(new byte[]{}, 109));
  }

  private static JSONObject buildJson(final AdStyleInfo.PlayDetailInfo.DetailWebCardInfo webCardInfo,
                                      JSONObject json) {
    // A fresh object is created only when none is supplied; a caller's object receives the new
    // entries and is returned.
    if (json == null) {
      json = new JSONObject();
    }

    // Numeric fields equal to 0 are left out; for example, style 0 produces no entry, and parsing
    // that output yields 0 again via optInt.
    if (webCardInfo.style != 0) {
      JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 83), webCardInfo.style);
    }

    if (webCardInfo.maxTimeOut != 0) {
      JsonUtils.putValue(json,
                         NativeDecoder.decodeToString(new byte[]{}, 21), webCardInfo.maxTimeOut);
    }

    if (webCardInfo.typeLandscape != 0) {
      JsonUtils.putValue(json,
                         NativeDecoder.decodeToString(new byte[]{}, 1), webCardInfo.typeLandscape);
    }

    if (webCardInfo.typePortrait != 0) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 117), webCardInfo.typePortrait);
    }

    // Both null and empty URLs are skipped, so only a non-empty cardUrl is written.
    if (webCardInfo.cardUrl != null &&
            !webCardInfo.cardUrl.equals("")) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 50), webCardInfo.cardUrl);
    }

    if (webCardInfo.cardData != null &&
            !webCardInfo.cardData.equals("")) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 233), webCardInfo.cardData);
    }

    if (webCardInfo.cardShowTime != 0) {
      JsonUtils.putValue(json,
                         Base64Decoder.decode(new byte[]{}, 94), webCardInfo.cardShowTime);
    }

    if (webCardInfo.cardType != 0) {
      JsonUtils.putValue(json,
                         NativeDecoder.decodeToString(new byte[]{}, 10), webCardInfo.cardType);
    }

    return json;
  }

  @Override
  public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
    fillFromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, json);
  }

  @Override
  public final JSONObject toJson(final JsonModel jsonModel, final JSONObject outputJsonObject) {
    return buildJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonModel, outputJsonObject);
  }
}
