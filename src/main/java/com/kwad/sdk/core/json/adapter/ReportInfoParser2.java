/*
 * Converts a ReportInfo to and from JSON as an integer status plus three strings. Reading fills
 * defaults of 0 and "" for missing keys, and writing skips fields that hold those defaults, so the
 * JSON carries only set fields. Keys come from decoder calls, not literals.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.template.ReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class ReportInfoParser2 implements JsonConverter {
   private static void readReportInfo(ReportInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         // optInt returns 0 when the key is missing or not a number.
         info.status = json.optInt(NativeDecoder.decode(new byte[]{}, 209));
         info.url = json.optString(Base64Decoder.decode(new byte[]{}, 101));
         // optString turns a JSON null into the text "null"; this maps it, and a stored "null"
         // string, to "".
         if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
         }

         info.actionUrl = json.optString(Base64Decoder.decode(new byte[]{}, 173));
         if (JSONObject.NULL.toString().equals(info.actionUrl)) {
            info.actionUrl = "";
         }

         info.extraInfo = json.optString(NativeDecoder.decode(new byte[]{}, 93));
         if (JSONObject.NULL.toString().equals(info.extraInfo)) {
            info.extraInfo = "";
         }
      }
   }

   private static JSONObject writeReportInfo(ReportInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // A status of 0 is not written, so it reads back as 0 through the optInt default.
      if (info.status != 0) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 183), info.status);
      }

      String value = info.url;
      // Null and empty strings are both skipped, so neither appears in the output.
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 24), info.url);
      }

      value = info.actionUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 2), info.actionUrl);
      }

      value = info.extraInfo;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 219), info.extraInfo);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readReportInfo((ReportInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeReportInfo((ReportInfo)model, json);
   }
}
