/*
 * Reads and writes the three icon URL strings of an AdMatrixInfo.CycleAggregateInfo as JSON, using
 * keys from decoder calls. Reads turn missing keys into "", and writes skip null or empty strings,
 * so an empty URL round-trips as an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CycleAggregateInfoParser implements JsonConverter {
   private static void readCycleAggregateInfo(AdMatrixInfo.CycleAggregateInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         info.cutIconUrl = json.optString(Base64Decoder.decode(new byte[]{}, 173));
         // optString returns the text "null" for a JSON null value; comparing with
         // JSONObject.NULL.toString() maps that, and a literal "null" string, to "".
         if (JSONObject.NULL.toString().equals(info.cutIconUrl)) {
            info.cutIconUrl = "";
         }

         info.refreshIconUrl = json.optString(Base64Decoder.decode(new byte[]{}, 44));
         if (JSONObject.NULL.toString().equals(info.refreshIconUrl)) {
            info.refreshIconUrl = "";
         }

         info.convertIconUrl = json.optString(Base64Decoder.decode(new byte[]{}, 49));
         if (JSONObject.NULL.toString().equals(info.convertIconUrl)) {
            info.convertIconUrl = "";
         }
      }
   }

   private static JSONObject writeCycleAggregateInfo(AdMatrixInfo.CycleAggregateInfo info, JSONObject json) {
      if (json == null) {
         // The target is created only when none is passed; a given object is modified in place and
         // returned, keeping any other keys it holds.
         json = new JSONObject();
      }

      String value = info.cutIconUrl;
      // Null or empty URLs are left out of the output; only non-empty values reach
      // JsonUtils.putValue.
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 163), info.cutIconUrl);
      }

      value = info.refreshIconUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 72), info.refreshIconUrl);
      }

      value = info.convertIconUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 125), info.convertIconUrl);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readCycleAggregateInfo((AdMatrixInfo.CycleAggregateInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeCycleAggregateInfo((AdMatrixInfo.CycleAggregateInfo)model, json);
   }
}
