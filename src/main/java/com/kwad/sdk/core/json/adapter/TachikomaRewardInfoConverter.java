/*
 * Converts a reward-time model with one int field to and from JSON; both public methods cast the
 * JsonModel and call the matching static helper.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaRewardInfoConverter implements JsonConverter {
  private static void readFromJson(com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo data, JSONObject object) {
    // A null object leaves rewardTime unchanged instead of resetting it.
    if (object == null) {
      return;
    }
    // optInt gives 0 when the key is missing or its value cannot be read as a number.
    data.rewardTime = object.optInt(NativeDecoder.decode(new byte[]{}, 211));
  }

  private static JSONObject writeToJson(com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // Zero is omitted because reading an absent key also gives 0; negative values are still
    // written.
    if (data.rewardTime != 0) {
      JsonUtils.putValue(object, NativeDecoder.decode(new byte[]{}, 207), data.rewardTime);
    }
    return object;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFromJson((com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeToJson((com.kwad.components.core.webview.tachikoma.model.RewardTimeInfo) model, object);
  }
}
