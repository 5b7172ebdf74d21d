/*
 * Converts a data-info model holding one string field to and from a JSONObject. parseJson and
 * toJson cast the JsonModel to that type and delegate to static helpers, where reading normalises
 * a null-text value to empty and writing omits empty data.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class JsHandlerDataConverter implements JsonConverter {
  private static void readFromJson(com.kwad.components.core.webview.jshandler.DataHandler.DataInfo data, JSONObject object) {
    if (object == null) {
      return;
    }
    data.data = object.optString(Base64Decoder.decode(new byte[]{}, 166));
    // Text equal to JSONObject.NULL's string form is reset to empty, the same result as a missing
    // key.
    if (JSONObject.NULL.toString().equals(data.data)) {
      data.data = "";
    }
  }

  private static JSONObject writeToJson(com.kwad.components.core.webview.jshandler.DataHandler.DataInfo data, JSONObject object) {
    // With a null target, the writer creates and returns a new object; otherwise it fills the
    // caller's object in place.
    if (object == null) {
      object = new JSONObject();
    }

    // Null or empty data is skipped, so an empty model yields the object unchanged.
    if (data.data != null && !data.data.equals("")) {
      JsonUtils.putValue(object, NativeDecoder.decode(new byte[]{}, 107), data.data);
    }
    return object;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject object) {
    readFromJson((com.kwad.components.core.webview.jshandler.DataHandler.DataInfo) model, object);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject object) {
    return writeToJson((com.kwad.components.core.webview.jshandler.DataHandler.DataInfo) model, object);
  }
}
