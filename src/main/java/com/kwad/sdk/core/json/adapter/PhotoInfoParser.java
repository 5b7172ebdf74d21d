/*
 * Maps a PhotoInfo model to and from JSON. One string field is copied directly. The baseInfo and
 * videoInfo sub-objects are handed to their own parseJson on the way in and written through
 * JsonUtils.putModel on the way out. parseJson and toJson only cast the model and delegate to the
 * two static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.core.response.model.PhotoInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class PhotoInfoParser
  implements JsonConverter
{
  private static void parseFields(PhotoInfo paramPhotoInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // optString yields "null" for JSON nulls; store those as empty strings
    paramPhotoInfo.mOriginJString = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 72));
    if (JSONObject.NULL.toString().equals(paramPhotoInfo.mOriginJString)) {
      paramPhotoInfo.mOriginJString = "";
    }
    // Each non-null parse builds fresh BaseInfo and VideoInfo objects and assigns them before
    // parsing, replacing whatever the model held. When the nested key is absent or not an object,
    // optJSONObject passes null to the child's parseJson.
    PhotoInfo.BaseInfo localBaseInfo = new PhotoInfo.BaseInfo();
    paramPhotoInfo.baseInfo = localBaseInfo;
    localBaseInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 154)));
    PhotoInfo.VideoInfo localVideoInfo = new PhotoInfo.VideoInfo();
    paramPhotoInfo.videoInfo = localVideoInfo;
    localVideoInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 157)));
  }
  
  private static JSONObject writeFields(PhotoInfo paramPhotoInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      paramJSONObject = new JSONObject();
    }
    for (;;)
    {
      // A null or empty mOriginJString writes no key, which matches the empty string that parsing
      // stores for a missing or JSON-null value.
      if ((paramPhotoInfo.mOriginJString != null) && (!paramPhotoInfo.mOriginJString.equals(""))) {
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 161), paramPhotoInfo.mOriginJString);
      }
      // Nested models go to putModel without a null check here, so what a null sub-object produces
      // is decided by JsonUtils.
      JsonUtils.putModel(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 170), paramPhotoInfo.baseInfo);
      JsonUtils.putModel(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 40), paramPhotoInfo.videoInfo);
      return paramJSONObject;
    }
  }
  
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException for any model that is not a PhotoInfo.
    parseFields((PhotoInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((PhotoInfo)paramJsonModel, paramJSONObject);
  }
}
