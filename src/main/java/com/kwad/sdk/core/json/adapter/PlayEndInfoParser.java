/*
 * Converts AdStyleInfo.PlayEndInfo to and from JSON. It carries two int fields, type and
 * showLandingPage3, which are read with optInt and written only when non-zero. It also carries two
 * nested models, the ad web card and the end top tool bar, which are rebuilt on each parse and
 * written through JsonUtils.putModel. parseJson and toJson cast the model and call the static
 * helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import com.nativedecode.NativeDecoder.Base64Decoder;

import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

public final class PlayEndInfoParser
  implements JsonConverter
{
  private static void parseFields(AdStyleInfo.PlayEndInfo paramPlayEndInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // Both ints fall back to 0 when their key is missing or not numeric; for example, a JSON value
    // of true reads as 0.
    paramPlayEndInfo.type = paramJSONObject.optInt(NativeDecoder.decodeToString(new byte[0], 251));
    paramPlayEndInfo.showLandingPage3 = paramJSONObject.optInt(Base64Decoder.decode(new byte[0], 203));
    // New nested instances replace any existing ones before they parse, so these two fields keep
    // no state from an earlier parse.
    AdStyleInfo.PlayEndInfo.AdWebCardInfo localAdWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
    paramPlayEndInfo.adWebCardInfo = localAdWebCardInfo;
    localAdWebCardInfo.parseJson(paramJSONObject.optJSONObject(Base64Decoder.decode(new byte[0], 38)));
    AdStyleInfo.PlayEndInfo.EndTopToolBarInfo localEndTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
    paramPlayEndInfo.endTopToolBarInfo = localEndTopToolBarInfo;
    localEndTopToolBarInfo.parseJson(paramJSONObject.optJSONObject(NativeDecoder.decodeToString(new byte[0], 163)));
  }
  
  private static JSONObject writeFields(AdStyleInfo.PlayEndInfo paramPlayEndInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      paramJSONObject = new JSONObject();
    }
    for (;;)
    {
      if (paramPlayEndInfo.type != 0) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 157), paramPlayEndInfo.type);
      }
      // showLandingPage3 is tested on its own, so a model with type 0 and showLandingPage3 1
      // writes only the second key.
      if (paramPlayEndInfo.showLandingPage3 != 0) {
        JsonUtils.putValue(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 54), paramPlayEndInfo.showLandingPage3);
      }
      JsonUtils.putModel(paramJSONObject, NativeDecoder.decodeToString(new byte[0], 187), paramPlayEndInfo.adWebCardInfo);
      JsonUtils.putModel(paramJSONObject, Base64Decoder.decode(new byte[0], 241), paramPlayEndInfo.endTopToolBarInfo);
      return paramJSONObject;
    }
  }
  
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast throws ClassCastException for any model that is not a PlayEndInfo.
    parseFields((AdStyleInfo.PlayEndInfo)paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((AdStyleInfo.PlayEndInfo)paramJsonModel, paramJSONObject);
  }
}
