/*
 * Converts an AdInfo.AdConversionInfo.DeeplinkItemInfo to and from JSON as two integer lists and a
 * URL string. Reading rebuilds both lists and turns a null URL into "". Writing always emits both
 * lists but emits the URL only when it is non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser implements JsonConverter {
   private static void readDeeplinkItemInfo(AdInfo.AdConversionInfo.DeeplinkItemInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         // The list is rebuilt on every read, so a missing array yields an empty list.
         info.sceneConf = new ArrayList<>();
         JSONArray sceneArray = json.optJSONArray(NativeDecoder.decode(new byte[]{}, 23));
         int i = 0;
         if (sceneArray != null) {
            for (int i1 = 0; i1 < sceneArray.length(); i1++) {
               // Elements are cast to Integer, so a value held as another type, such as a Long or
               // a String, throws ClassCastException.
               info.sceneConf.add((Integer) sceneArray.opt(i1));
            }
         }

         info.areaConf = new ArrayList<>();
         JSONArray areaArray = json.optJSONArray(NativeDecoder.decode(new byte[]{}, 45));
         if (areaArray != null) {
            // Counts with i from above, which is still 0 because the sceneConf loop uses its own
            // i1.
            for (; i < areaArray.length(); i++) {
               info.areaConf.add((Integer) areaArray.opt(i));
            }
         }

         info.url = json.optString(NativeDecoder.decode(new byte[]{}, 113));
         // optString returns a JSON null as the text "null", which is mapped to "" here.
         if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
         }
      }
   }

   private static JSONObject writeDeeplinkItemInfo(AdInfo.AdConversionInfo.DeeplinkItemInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 14), info.sceneConf);
      JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 126), info.areaConf);
      String value = info.url;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 150), info.url);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readDeeplinkItemInfo((AdInfo.AdConversionInfo.DeeplinkItemInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeDeeplinkItemInfo((AdInfo.AdConversionInfo.DeeplinkItemInfo)model, json);
   }
}
