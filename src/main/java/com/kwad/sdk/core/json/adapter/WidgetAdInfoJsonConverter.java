/*
 * Maps a WidgetAdInfo ad model to and from a JSONObject. parseJson casts the model and copies an
 * icon string, five label strings and an integer type out of the object, and toJson writes the
 * same fields back. Keys and default label texts come from decoder calls at each use rather than
 * from constants.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of a {@link AdStyleInfo.PlayDetailInfo.WidgetAdInfo} as JSON.
 */
public final class WidgetAdInfoJsonConverter implements JsonConverter {
   private static void parseFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo info, JSONObject object) {
      // A null object leaves every field of info unchanged.
      if (object != null) {
         info.widgetAdIcon = object.optString(Base64Decoder.decode(new byte[]{}, 253));
         String widgetAdIcon = info.widgetAdIcon;
         // optString can return the text "null" for an explicit JSON null, so that text is turned
         // into "" and the icon reads as absent.
         if (JSONObject.NULL.toString().equals(widgetAdIcon)) {
            info.widgetAdIcon = "";
         }

         // Each label falls back to a decoded default string when its key is missing.
         info.downloadStartLabel = object.optString(NativeDecoder.decodeToString(new byte[]{}, 155), new String(Base64Decoder.decode(new byte[]{}, 39)));
         info.downloadOngoingLabel = object.optString(Base64Decoder.decode(new byte[]{}, 214), new String(NativeDecoder.decodeToString(new byte[]{}, 14)));
         info.downloadResumeLabel = object.optString(Base64Decoder.decode(new byte[]{}, 64), new String(Base64Decoder.decode(new byte[]{}, 236)));
         info.installAppLabel = object.optString(NativeDecoder.decodeToString(new byte[]{}, 136), new String(NativeDecoder.decodeToString(new byte[]{}, 14)));
         info.openAppLabel = object.optString(Base64Decoder.decode(new byte[]{}, 186), new String(Base64Decoder.decode(new byte[]{}, 254)));
         // optInt yields 0 when the key is missing or its value is not numeric.
         info.type = object.optInt(Base64Decoder.decode(new byte[]{}, 69));
      }
   }

   private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo info, JSONObject object) {
      JSONObject result = object;
      // When a target object is passed in, fields are added to that same instance and it is
      // returned; otherwise a new one is built.
      if (object == null) {
         result = new JSONObject();
      }

      String widgetAdIcon = info.widgetAdIcon;
      // An empty icon and a zero type are skipped, matching the parse defaults, so parsing the
      // output restores "" and 0.
      if (widgetAdIcon != null && !widgetAdIcon.equals("")) {
         JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 156), info.widgetAdIcon);
      }

      JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 1), info.downloadStartLabel);
      JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 112), info.downloadOngoingLabel);
      JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 58), info.downloadResumeLabel);
      JsonUtils.putValue(result, Base64Decoder.decode(new byte[]{}, 196), info.installAppLabel);
      JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 112), info.openAppLabel);
      if (info.type != 0) {
         JsonUtils.putValue(result, NativeDecoder.decodeToString(new byte[]{}, 129), info.type);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject object) {
      // The cast throws ClassCastException for any other model type.
      parseFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)model, object);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject object) {
      return buildJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo)model, object);
   }
}
