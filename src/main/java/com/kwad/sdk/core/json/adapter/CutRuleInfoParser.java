/*
 * Maps the three integer layout fields of an AdInfo.CutRuleInfo to and from a JSONObject, using
 * keys from decoder calls. parseJson reads through readCutRuleInfo and toJson writes through
 * writeCutRuleInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CutRuleInfoParser implements JsonConverter {
   private static void readCutRuleInfo(AdInfo.CutRuleInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         // optInt yields 0 for a missing or non-numeric key, so absent fields come back as 0.
         info.picHeight = json.optInt(Base64Decoder.decode(new byte[]{}, 88));
         info.viewTopMargin = json.optInt(NativeDecoder.decode(new byte[]{}, 49));
         info.safeAreaHeight = json.optInt(Base64Decoder.decode(new byte[]{}, 155));
      }
   }

   private static JSONObject writeCutRuleInfo(AdInfo.CutRuleInfo info, JSONObject json) {
      // A null json gets a new object; otherwise the caller's object is filled in place and
      // returned.
      if (json == null) {
         json = new JSONObject();
      }

      // Zero values are omitted, matching the 0 that optInt returns on read, so a field of 0
      // round-trips as an absent key.
      if (info.picHeight != 0) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 178), info.picHeight);
      }

      if (info.viewTopMargin != 0) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 157), info.viewTopMargin);
      }

      if (info.safeAreaHeight != 0) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 236), info.safeAreaHeight);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readCutRuleInfo((AdInfo.CutRuleInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeCutRuleInfo((AdInfo.CutRuleInfo)model, json);
   }
}
