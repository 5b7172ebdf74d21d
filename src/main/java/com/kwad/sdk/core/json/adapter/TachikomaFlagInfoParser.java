/*
 * Reads and writes the single boolean flag of a TachikomaFlagInfo. It uses optBoolean on the way
 * in and writes the key only when the flag is true, into the given object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.data.TachikomaFlagInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TachikomaFlagInfoParser
  implements JsonConverter
{
  private static void parseFields(TachikomaFlagInfo paramTachikomaFlagInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // optBoolean gives false for a missing key and for values it cannot read as a boolean. The
    // string "true" in any letter case also reads as true.
    paramTachikomaFlagInfo.flag = paramJSONObject.optBoolean(Base64Decoder.decode(new byte[0], 223));
  }
  
  private static JSONObject writeFields(TachikomaFlagInfo paramTachikomaFlagInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      paramJSONObject = new JSONObject();
    }
    for (;;)
    {
      // only a set flag is written
      if (paramTachikomaFlagInfo.flag) {
        // Because false is never written, output for a false flag looks the same as output with no
        // flag, and both parse back to false.
        JsonUtils.putValue(paramJSONObject, Base64Decoder.decode(new byte[0], 49), paramTachikomaFlagInfo.flag);
      }
      return paramJSONObject;
    }
  }
  
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException for any model that is not a TachikomaFlagInfo.
    parseFields((TachikomaFlagInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((TachikomaFlagInfo)paramJsonModel, paramJSONObject);
  }
}
