/*
 * Reads and writes the single integer value of a TemplateInfo as JSON, with the key from a decoder
 * call. A missing key reads as 0 and a 0 is not written, so the two directions agree on unset
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TemplateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class TemplateInfoParser implements JsonConverter {
   private static void readTemplateInfo(TemplateInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         info.value = json.optInt(Base64Decoder.decode(new byte[]{}, 107));
      }
   }

   private static JSONObject writeTemplateInfo(TemplateInfo info, JSONObject json) {
      if (json == null) {
         // Without a target a new object is made; otherwise the caller's object is updated and
         // returned.
         json = new JSONObject();
      }

      if (info.value != 0) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 49), info.value);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readTemplateInfo((TemplateInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeTemplateInfo((TemplateInfo)model, json);
   }
}
