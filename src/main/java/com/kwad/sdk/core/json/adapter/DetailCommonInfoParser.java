/*
 * Reads and writes three integer settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo as JSON,
 * using keys from decoder calls. parseJson and toJson cast the model to that type, so passing
 * another JsonModel throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DetailCommonInfoParser implements JsonConverter {
   private static void readDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo info, JSONObject json) {
      if (json == null) {
         return;
      } else {
         // A missing or non-numeric key gives 0 through optInt, which overwrites any earlier value
         // in the field.
         info.middleEndcardShowTime = json.optInt(NativeDecoder.decode(new byte[]{}, 107));
         info.rewardFullClickSwitch = json.optInt(NativeDecoder.decode(new byte[]{}, 212));
         info.rewardInteractionType = json.optInt(NativeDecoder.decode(new byte[]{}, 177));
      }
   }

   private static JSONObject writeDetailCommonInfo(AdStyleInfo.PlayDetailInfo.DetailCommonInfo info, JSONObject json) {
      if (json == null) {
         // With no target given, a fresh object is returned; otherwise keys are added to the
         // caller's object.
         json = new JSONObject();
      }

      // Zero is treated as unset and not written, so reading the output back restores the same 0
      // for each skipped field.
      if (info.middleEndcardShowTime != 0) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 238), info.middleEndcardShowTime);
      }

      if (info.rewardFullClickSwitch != 0) {
         JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 78), info.rewardFullClickSwitch);
      }

      if (info.rewardInteractionType != 0) {
         JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 39), info.rewardInteractionType);
      }

      return json;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo)model, json);
   }
}
