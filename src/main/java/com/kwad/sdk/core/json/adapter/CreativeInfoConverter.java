/*
 * Converts a creative-info model to and from a JSONObject that holds one long field. parseJson and
 * toJson cast the incoming JsonModel to that model type and hand it to the matching static helper,
 * so passing any other model throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class CreativeInfoConverter implements JsonConverter {
  private static void readFromJson(com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeInfo data, JSONObject object) {
    // A null object leaves creativeId at whatever value it already had.
    if (object == null) {
      return;
    }
    // optLong returns the fallback when the key is missing or cannot be read as a number; the
    // fallback is the decoded text parsed with new Long, which throws NumberFormatException if
    // that text is not a valid long.
    data.creativeId = object.optLong(Base64Decoder.decode(new byte[]{}, 12), new Long(NativeDecoder.decode(new byte[]{}, 23)).longValue());
  }

  private static JSONObject writeToJson(com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeInfo data, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    // creativeId is written even when it is zero, so the key is always present in the output.
    JsonUtils.putValue(object, Base64Decoder.decode(new byte[]{}, 106), data.creativeId);
    return object;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFromJson((com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeToJson((com.kwad.components.core.webview.jshandler.CreativeHandler.CreativeInfo) model, object);
  }
}
