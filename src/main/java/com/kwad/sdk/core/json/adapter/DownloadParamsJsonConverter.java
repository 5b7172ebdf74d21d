/*
 * Converts a DownloadParams to and from an org.json JSONObject under the JsonConverter contract.
 * parseJson copies every value from the JSON into the model's fields, and toJson writes only the
 * fields that differ from their defaults into a given or new object. Each key is built at call
 * time by NativeDecoder.decodeToString or Base64Decoder.decode from an index. The reading side and
 * the writing side call these with different indices.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.download.DownloadParams;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Has no fields and keeps no state between calls, so one instance can serve any number of models.
 */
public final class DownloadParamsJsonConverter
  implements JsonConverter
{
  /**
   * Assigns every field unconditionally. A key that is missing from the JSON still overwrites the
   * field with the opt* default: an empty string, 0 or false. A null JSON object returns early, so
   * the model keeps whatever values it already had.
   */
  private static void fillParams(DownloadParams paramDownloadParams, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // optString returns the text "null" for JSON null values; store those as empty strings
    paramDownloadParams.mDownloadid = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 201));
    // JSONObject.NULL.toString() is "null", so a JSON null and a literal string value "null" both
    // end up as an empty string. For example, a null value at this key gives optString "null",
    // which is stored as "".
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mDownloadid)) {
      paramDownloadParams.mDownloadid = "";
    }
    paramDownloadParams.mAppName = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 41));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mAppName)) {
      paramDownloadParams.mAppName = "";
    }
    paramDownloadParams.mPkgname = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 132));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mPkgname)) {
      paramDownloadParams.mPkgname = "";
    }
    paramDownloadParams.mVersion = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 214));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mVersion)) {
      paramDownloadParams.mVersion = "";
    }
    paramDownloadParams.mVersionCode = paramJSONObject.optString(Base64Decoder.decode(new byte[0], 122));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mVersionCode)) {
      paramDownloadParams.mVersionCode = "";
    }
    // optLong returns 0 for a missing or unparsable value, and it coerces a numeric string, so
    // "1024" is read as 1024L.
    paramDownloadParams.mAppSize = paramJSONObject.optLong(Base64Decoder.decode(new byte[0], 83));
    paramDownloadParams.mFileMd5 = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 22));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mFileMd5)) {
      paramDownloadParams.mFileMd5 = "";
    }
    paramDownloadParams.mFileUrl = paramJSONObject.optString(Base64Decoder.decode(new byte[0], 239));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mFileUrl)) {
      paramDownloadParams.mFileUrl = "";
    }
    paramDownloadParams.mAppIcon = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 58));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mAppIcon)) {
      paramDownloadParams.mAppIcon = "";
    }
    paramDownloadParams.mShortDesc = paramJSONObject.optString(Base64Decoder.decode(new byte[0], 5));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.mShortDesc)) {
      paramDownloadParams.mShortDesc = "";
    }
    // optInt truncates a fractional number, so 3.9 is stored as 3. A missing key gives 0.
    paramDownloadParams.mTaskId = paramJSONObject.optInt(NativeDecoder.decodeToString(new byte[0], 28));
    paramDownloadParams.filePath = paramJSONObject.optString(NativeDecoder.decodeToString(new byte[0], 8));
    if (JSONObject.NULL.toString().equals(paramDownloadParams.filePath)) {
      paramDownloadParams.filePath = "";
    }
    // optBoolean is true only for boolean true or the string "true" in any letter case; every
    // other value, or a missing key, gives false.
    paramDownloadParams.requestInstallPermission = paramJSONObject.optBoolean(NativeDecoder.decodeToString(new byte[0], 53));
    paramDownloadParams.downloadEnablePause = paramJSONObject.optBoolean(Base64Decoder.decode(new byte[0], 104));
    paramDownloadParams.downloadPlace = paramJSONObject.optInt(NativeDecoder.decodeToString(new byte[0], 253));
  }
  
  /**
   * Mutates and returns the caller's object when one is passed, and creates a new object only when
   * the argument is null. Keys already in a passed object stay untouched whenever the matching
   * field is skipped.
   */
  private static JSONObject toJsonObject(DownloadParams paramDownloadParams, JSONObject paramJSONObject)
  {
    JSONObject localObject = paramJSONObject;
    if (paramJSONObject == null) {
      localObject = new JSONObject();
    }
    // Strings that are null or "" are left out. For example, a download id of "abc" is written,
    // and one of "" writes nothing.
    if ((paramDownloadParams.mDownloadid != null) && (!paramDownloadParams.mDownloadid.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, NativeDecoder.decodeToString(new byte[0], 102), paramDownloadParams.mDownloadid);
    }
    if ((paramDownloadParams.mAppName != null) && (!paramDownloadParams.mAppName.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 11), paramDownloadParams.mAppName);
    }
    if ((paramDownloadParams.mPkgname != null) && (!paramDownloadParams.mPkgname.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 190), paramDownloadParams.mPkgname);
    }
    if ((paramDownloadParams.mVersion != null) && (!paramDownloadParams.mVersion.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 90), paramDownloadParams.mVersion);
    }
    if ((paramDownloadParams.mVersionCode != null) && (!paramDownloadParams.mVersionCode.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 53), paramDownloadParams.mVersionCode);
    }
    // A size of exactly 0 is omitted, so a zero size cannot be told apart from an unset size in
    // the output.
    if (paramDownloadParams.mAppSize != 0L) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 72), paramDownloadParams.mAppSize);
    }
    if ((paramDownloadParams.mFileMd5 != null) && (!paramDownloadParams.mFileMd5.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, NativeDecoder.decodeToString(new byte[0], 173), paramDownloadParams.mFileMd5);
    }
    if ((paramDownloadParams.mFileUrl != null) && (!paramDownloadParams.mFileUrl.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 109), paramDownloadParams.mFileUrl);
    }
    if ((paramDownloadParams.mAppIcon != null) && (!paramDownloadParams.mAppIcon.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, NativeDecoder.decodeToString(new byte[0], 108), paramDownloadParams.mAppIcon);
    }
    if ((paramDownloadParams.mShortDesc != null) && (!paramDownloadParams.mShortDesc.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 137), paramDownloadParams.mShortDesc);
    }
    if (paramDownloadParams.mTaskId != 0) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 173), paramDownloadParams.mTaskId);
    }
    if ((paramDownloadParams.filePath != null) && (!paramDownloadParams.filePath.equals(""))) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 117), paramDownloadParams.filePath);
    }
    // Booleans are written only when true; the false case is omitted, which lines up with
    // optBoolean's false default for a missing key.
    if (paramDownloadParams.requestInstallPermission) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, NativeDecoder.decodeToString(new byte[0], 13), paramDownloadParams.requestInstallPermission);
    }
    if (paramDownloadParams.downloadEnablePause) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 44), paramDownloadParams.downloadEnablePause);
    }
    // A download place of 0 is omitted, like the task id above, because 0 is also optInt's
    // default.
    if (paramDownloadParams.downloadPlace != 0) {
      com.kwad.sdk.utils.JsonUtil.putValue(localObject, Base64Decoder.decode(new byte[0], 42), paramDownloadParams.downloadPlace);
    }
    return localObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // The cast runs before fillParams, so a model that is not a DownloadParams throws
    // ClassCastException even when the JSON is null.
    fillParams((DownloadParams)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // A null model passes the cast, but toJsonObject reads its fields and throws
    // NullPointerException.
    return toJsonObject((DownloadParams)paramJsonModel, paramJSONObject);
  }
}
