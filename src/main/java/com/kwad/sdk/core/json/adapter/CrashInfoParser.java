/*
 * Converts a CrashInfo to and from a JSONObject. Reading fills three string lists and a double
 * score, and writing puts the same four fields into a given or new object. Keys come from decoder
 * calls, not literals.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements JsonConverter {
   private static void readCrashInfo(CrashInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         // Each list is replaced before reading, so a missing array leaves it empty rather than
         // null or holding old entries.
         info.stackList = new ArrayList<>();
         JSONArray stackArray = json.optJSONArray(NativeDecoder.decode(new byte[]{}, 133));
         int i = 0;
         if (stackArray != null) {
            for (int i1 = 0; i1 < stackArray.length(); i1++) {
               // Elements are cast to String, so a non-string element throws ClassCastException.
               info.stackList.add((String) stackArray.opt(i1));
            }
         }

         info.logList = new ArrayList<>();
         JSONArray logArray = json.optJSONArray(Base64Decoder.decode(new byte[]{}, 214));
         if (logArray != null) {
            for (int i1 = 0; i1 < logArray.length(); i1++) {
               info.logList.add((String) logArray.opt(i1));
            }
         }

         info.threadList = new ArrayList<>();
         JSONArray threadArray = json.optJSONArray(Base64Decoder.decode(new byte[]{}, 142));
         if (threadArray != null) {
            // Uses i from above, which is still 0 because the earlier loops count with i1.
            for (; i < threadArray.length(); i++) {
               info.threadList.add((String) threadArray.opt(i));
            }
         }

         // The fallback score is parsed by new Double from a decoded string, and it is used when
         // the key is missing or not numeric.
         info.score = json.optDouble(Base64Decoder.decode(new byte[]{}, 134),
               new Double(NativeDecoder.decode(new byte[]{}, 165)).doubleValue());
      }
   }

   private static JSONObject writeCrashInfo(CrashInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 126), info.stackList);
      JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 203), info.logList);
      JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 194), info.threadList);
      // Lists and score are written unconditionally, with no skip for empty or zero values.
      JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 137), info.score);
      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readCrashInfo((CrashInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeCrashInfo((CrashInfo)model, json);
   }
}
