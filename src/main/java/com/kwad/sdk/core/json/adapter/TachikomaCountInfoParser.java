/*
 * Reads and writes the single int count of a TachikomaCountInfo. parseJson takes it with optInt
 * from a non-null object. toJson writes it only when it is non-zero, into the given object or into
 * a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.components.core.webview.tachikoma.bridge.count.TachikomaCountInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaCountInfoParser
  implements JsonConverter
{
  private static void parseFields(TachikomaCountInfo paramTachikomaCountInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // A missing or non-numeric value sets count to 0, overwriting any earlier count.
    paramTachikomaCountInfo.count = paramJSONObject.optInt(Base64Decoder.decode(new byte[0], 89));
  }
  
  private static JSONObject writeFields(TachikomaCountInfo paramTachikomaCountInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      paramJSONObject = new JSONObject();
    }
    for (;;)
    {
      // A count of 0 is left out, so output for an unset count has no key, and a reader's optInt
      // default yields the same 0.
      if (paramTachikomaCountInfo.count != 0) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 192), paramTachikomaCountInfo.count);
      }
      return paramJSONObject;
    }
  }
  
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException for any model that is not a TachikomaCountInfo.
    parseFields((TachikomaCountInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((TachikomaCountInfo)paramJsonModel, paramJSONObject);
  }
}
