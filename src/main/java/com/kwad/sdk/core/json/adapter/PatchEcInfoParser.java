/*
 * Converts the PatchEcInfo model nested in AdStyleInfo.PlayDetailInfo to and from a JSONObject.
 * parseJson and toJson cast the generic JsonModel and hand off to parseFields and writeFields.
 * parseFields copies nine string fields and one int out of the object, and writeFields puts the
 * set ones back. Each key name comes from its own NativeDecoder or Base64Decoder call at the point
 * of use, so every read and every write gets its key separately. Strings that read as JSON null
 * become empty, and writing skips null or empty strings and a zero int, so unset fields and absent
 * keys share the defaults "" and 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class PatchEcInfoParser
  implements JsonConverter
{
  /**
   * Fills the model in place and returns nothing. A null JSONObject leaves every field as it was.
   * A non-null one overwrites all ten fields, and a missing key gives "" for a string or 0 for the
   * int, because those are the optString and optInt fallbacks.
   */
  private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo paramPatchEcInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // optString yields "null" for JSON nulls; store those as empty strings
    paramPatchEcInfo.strongStyleItemId = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 169));
    // Comparing against JSONObject.NULL.toString() ties the check to the text org.json produces
    // for a null value. A field whose real value is that same text is also turned into an empty
    // string.
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleItemId)) {
      paramPatchEcInfo.strongStyleItemId = "";
    }
    paramPatchEcInfo.strongStylePicUrl = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 114));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStylePicUrl)) {
      paramPatchEcInfo.strongStylePicUrl = "";
    }
    paramPatchEcInfo.strongStyleItemUrl = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 137));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleItemUrl)) {
      paramPatchEcInfo.strongStyleItemUrl = "";
    }
    paramPatchEcInfo.strongStyleItemPrice = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 247));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleItemPrice)) {
      paramPatchEcInfo.strongStyleItemPrice = "";
    }
    // Each field is read on its own with no dependence on the others, so the order of these blocks
    // does not matter.
    paramPatchEcInfo.strongStylePriceAfterComm = paramJSONObject.optString(Base64Decoder.decode(new byte[0], 150));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStylePriceAfterComm)) {
      paramPatchEcInfo.strongStylePriceAfterComm = "";
    }
    paramPatchEcInfo.strongStyleUserCommAmountBuying = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 152));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleUserCommAmountBuying)) {
      paramPatchEcInfo.strongStyleUserCommAmountBuying = "";
    }
    paramPatchEcInfo.strongStyleUserCommAmountSharing = paramJSONObject.optString(Base64Decoder.decode(new byte[0], 105));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.strongStyleUserCommAmountSharing)) {
      paramPatchEcInfo.strongStyleUserCommAmountSharing = "";
    }
    paramPatchEcInfo.nebulaKwaiLink = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 24));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.nebulaKwaiLink)) {
      paramPatchEcInfo.nebulaKwaiLink = "";
    }
    paramPatchEcInfo.linkCode = paramJSONObject.optString(Base64Decoder.decode(new byte[0], 4));
    if (JSONObject.NULL.toString().equals(paramPatchEcInfo.linkCode)) {
      paramPatchEcInfo.linkCode = "";
    }
    // The int gets no null handling because optInt returns 0 for a missing key and for a value it
    // cannot turn into a number, such as JSON null. For example, "12" reads as 12 and "abc" reads
    // as 0.
    paramPatchEcInfo.platformTypeCode = paramJSONObject.optInt(NativeDecoder.decodeToString(new byte[0], 129));
  }
  
  /**
   * Writes into the given object, or into a new one when it is null, and returns that same object.
   * Keys already present in a passed-in object are not removed here, even for fields that end up
   * skipped.
   */
  private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo paramPatchEcInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      paramJSONObject = new JSONObject();
    }
    // The body ends in a return, so it runs exactly once.
    for (;;)
    {
      // empty strings and zero values are left out
      if ((paramPatchEcInfo.strongStyleItemId != null) && (!paramPatchEcInfo.strongStyleItemId.equals(""))) {
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 194), paramPatchEcInfo.strongStyleItemId);
      }
      if ((paramPatchEcInfo.strongStylePicUrl != null) && (!paramPatchEcInfo.strongStylePicUrl.equals(""))) {
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 43), paramPatchEcInfo.strongStylePicUrl);
      }
      if ((paramPatchEcInfo.strongStyleItemUrl != null) && (!paramPatchEcInfo.strongStyleItemUrl.equals(""))) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 53), paramPatchEcInfo.strongStyleItemUrl);
      }
      if ((paramPatchEcInfo.strongStyleItemPrice != null) && (!paramPatchEcInfo.strongStyleItemPrice.equals(""))) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 54), paramPatchEcInfo.strongStyleItemPrice);
      }
      if ((paramPatchEcInfo.strongStylePriceAfterComm != null) && (!paramPatchEcInfo.strongStylePriceAfterComm.equals(""))) {
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 254), paramPatchEcInfo.strongStylePriceAfterComm);
      }
      if ((paramPatchEcInfo.strongStyleUserCommAmountBuying != null) && (!paramPatchEcInfo.strongStyleUserCommAmountBuying.equals(""))) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 158), paramPatchEcInfo.strongStyleUserCommAmountBuying);
      }
      if ((paramPatchEcInfo.strongStyleUserCommAmountSharing != null) && (!paramPatchEcInfo.strongStyleUserCommAmountSharing.equals(""))) {
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 136), paramPatchEcInfo.strongStyleUserCommAmountSharing);
      }
      if ((paramPatchEcInfo.nebulaKwaiLink != null) && (!paramPatchEcInfo.nebulaKwaiLink.equals(""))) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 175), paramPatchEcInfo.nebulaKwaiLink);
      }
      if ((paramPatchEcInfo.linkCode != null) && (!paramPatchEcInfo.linkCode.equals(""))) {
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 249), paramPatchEcInfo.linkCode);
      }
      // Zero is skipped like an empty string, so a platformTypeCode of 0 writes no key, which
      // matches the 0 that optInt gives a missing key.
      if (paramPatchEcInfo.platformTypeCode != 0) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 242), paramPatchEcInfo.platformTypeCode);
      }
      return paramJSONObject;
    }
  }
  
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException if the model is not a PatchEcInfo, because the converter
    // does no type check of its own.
    parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // Same cast as parseJson; the object writeFields returns is never null.
    return writeFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo)paramJsonModel, paramJSONObject);
  }
}
