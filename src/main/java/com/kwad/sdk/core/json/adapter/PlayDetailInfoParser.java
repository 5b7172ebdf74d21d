/*
 * Converts AdStyleInfo.PlayDetailInfo to and from JSON. Besides one int type field, it holds six
 * nested models: web card, top tool bar, action bar, patch ad, common and draw ad info. On
 * parsing, each is filled by creating a new instance and calling its parseJson on the matching
 * sub-object. On writing, each goes back out through JsonUtils.putModel. parseJson and toJson cast
 * the generic model to PlayDetailInfo and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class PlayDetailInfoParser
  implements JsonConverter
{
  private static void parseFields(AdStyleInfo.PlayDetailInfo paramPlayDetailInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // optInt gives 0 when the key is missing or not numeric, which is the same value writeFields
    // treats as unset.
    paramPlayDetailInfo.type = paramJSONObject.optInt(Base64Decoder.decode(new byte[0], 164));
    // Every non-null parse replaces all six sub-objects with new instances, even when their keys
    // are missing, so none of these fields is null afterwards. The child's parseJson then receives
    // null from optJSONObject for an absent or non-object value.
    AdStyleInfo.PlayDetailInfo.DetailWebCardInfo localDetailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
    paramPlayDetailInfo.detailWebCardInfo = localDetailWebCardInfo;
    localDetailWebCardInfo.parseJson(paramJSONObject.optJSONObject(Base64Decoder.decode(new byte[0], 81)));
    AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo localDetailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
    paramPlayDetailInfo.detailTopToolBarInfo = localDetailTopToolBarInfo;
    localDetailTopToolBarInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 148)));
    AdStyleInfo.PlayDetailInfo.ActionBarInfo localActionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
    paramPlayDetailInfo.actionBarInfo = localActionBarInfo;
    localActionBarInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 18)));
    AdStyleInfo.PlayDetailInfo.PatchAdInfo localPatchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
    paramPlayDetailInfo.patchAdInfo = localPatchAdInfo;
    localPatchAdInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 76)));
    AdStyleInfo.PlayDetailInfo.DetailCommonInfo localDetailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
    paramPlayDetailInfo.detailCommonInfo = localDetailCommonInfo;
    localDetailCommonInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 41)));
    AdStyleInfo.PlayDetailInfo.DrawAdInfo localDrawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
    paramPlayDetailInfo.drawAdInfo = localDrawAdInfo;
    localDrawAdInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 150)));
  }
  
  private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo paramPlayDetailInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      paramJSONObject = new JSONObject();
    }
    // The return inside ends the loop on its first pass.
    for (;;)
    {
      // A type of 0 writes no key, and a reader's optInt default gives the same 0 back.
      if (paramPlayDetailInfo.type != 0) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 205), paramPlayDetailInfo.type);
      }
      // Unlike the int field, the nested models are passed to putModel with no check on this side,
      // so the output for a null model depends on JsonUtils.
      JsonUtils.putModel(paramJSONObject, Base64Decoder.decode(new byte[0], 45), paramPlayDetailInfo.detailWebCardInfo);
      JsonUtils.putModel(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 209), paramPlayDetailInfo.detailTopToolBarInfo);
      JsonUtils.putModel(paramJSONObject, Base64Decoder.decode(new byte[0], 100), paramPlayDetailInfo.actionBarInfo);
      JsonUtils.putModel(paramJSONObject, Base64Decoder.decode(new byte[0], 171), paramPlayDetailInfo.patchAdInfo);
      JsonUtils.putModel(paramJSONObject, Base64Decoder.decode(new byte[0], 245), paramPlayDetailInfo.detailCommonInfo);
      JsonUtils.putModel(paramJSONObject, Base64Decoder.decode(new byte[0], 1), paramPlayDetailInfo.drawAdInfo);
      return paramJSONObject;
    }
  }
  
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException for any model that is not a PlayDetailInfo.
    parseFields((AdStyleInfo.PlayDetailInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((AdStyleInfo.PlayDetailInfo)paramJsonModel, paramJSONObject);
  }
}
