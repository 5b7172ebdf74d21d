/*
 * Maps the H5 config model to and from JSON: reading copies three ints, one string and one boolean
 * from their keys, and writing emits only the fields that differ from the read defaults of zero,
 * empty text and false. Both public methods cast the JsonModel and delegate to the matching static
 * helper, filling the caller's object in place or a new one when it is null.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class H5ConfigConverter implements JsonConverter {
  private static void readFromJson(AdInfo.H5Config data, JSONObject object) {
    if (object == null) {
      return;
    }
    // optInt gives 0 for a missing or non-numeric key, the same value the writer treats as absent.
    data.apiMisTouch = object.optInt(Base64Decoder.decode(new byte[]{}, 74));
    data.apiAdTag = object.optInt(NativeDecoder.decode(new byte[]{}, 70));
    data.apiBreathLamp = object.optInt(Base64Decoder.decode(new byte[]{}, 137));
    data.tagTip = object.optString(NativeDecoder.decode(new byte[]{}, 239));
    // If the read text equals the string form of JSONObject.NULL, it becomes empty, so a literal
    // null reads the same as a missing tip.
    if (JSONObject.NULL.toString().equals(data.tagTip)) {
      data.tagTip = "";
    }
    data.aggregateMiddlePageShowPathSwitch = object.optBoolean(NativeDecoder.decode(new byte[]{}, 101));
  }

  private static JSONObject writeToJson(AdInfo.H5Config data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // Zero is left out because reading an absent key already yields 0.
    if (data.apiMisTouch != 0) {
      JsonUtils.putValue(object, NativeDecoder.decode(new byte[]{}, 114), data.apiMisTouch);
    }
    if (data.apiAdTag != 0) {
      JsonUtils.putValue(object, NativeDecoder.decode(new byte[]{}, 72), data.apiAdTag);
    }
    if (data.apiBreathLamp != 0) {
      JsonUtils.putValue(object, NativeDecoder.decode(new byte[]{}, 71), data.apiBreathLamp);
    }
    // Null and empty tips are both skipped, so a null tip is never written.
    if (data.tagTip != null && !data.tagTip.equals("")) {
      JsonUtils.putValue(object, Base64Decoder.decode(new byte[]{}, 54), data.tagTip);
    }
    // Only true is written; false is what optBoolean returns for a missing key.
    if (data.aggregateMiddlePageShowPathSwitch) {
      JsonUtils.putValue(object, Base64Decoder.decode(new byte[]{}, 126), data.aggregateMiddlePageShowPathSwitch);
    }
    return object;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFromJson((AdInfo.H5Config) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeToJson((AdInfo.H5Config) model, object);
  }
}
