/*
 * Maps an AdTemplate to and from a JSON object field by field. parseJson and toJson only cast the
 * generic model to AdTemplate and hand it to readTemplate or writeTemplate. Reading fills scalar
 * fields through the org.json opt getters, so absent keys fall back to zero, false or empty. It
 * also builds fresh nested models that each parse their own sub-object. Writing leaves out most
 * fields still at zero, false or empty, and lets nested models serialise themselves through
 * JsonUtils.putModel. The two static helpers share no state, so calls can come in any order.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts {@link AdTemplate} to and from JSON. Keys are decoded at runtime.
 */
public final class AdTemplateJsonConverter implements JsonConverter {
  /**
   * Overwrites the model's fields from the given object and builds a new list and new nested model
   * instances on each call. Field values from an earlier read are replaced, not merged.
   */
  private static void readTemplate(AdTemplate model, JSONObject jsonObject) {
    // A null source returns before any assignment, so the model keeps all its previous values,
    // including its old adInfoList.
    if (jsonObject == null) {
      return;
    }
    model.mOriginJString = jsonObject.optString(StringDecoder.decode(new byte[]{}, 148));
    // optString turns a JSON null into the text of JSONObject.NULL, so this check maps it to
    // empty. For example, a null value reads as "null" and becomes "". A real string value that
    // spells the same text is cleared too. The other string fields below repeat this step.
    if (JSONObject.NULL.toString().equals(model.mOriginJString)) {
      model.mOriginJString = "";
    }

    // optLong and optInt return 0 when the key is missing or its value cannot be coerced to a
    // number, so absent numeric fields read as 0.
    model.posId = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 146));
    model.adStyle = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 130));
    model.type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 213));
    model.contentType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 255));
    // The list is replaced before the array is checked, so after any non-null read adInfoList is
    // never null, only empty when the key is absent.
    model.adInfoList = new ArrayList<>();

    JSONArray adInfoArray = jsonObject.optJSONArray(TextDecoder.decode(new byte[]{}, 242));
    if (adInfoArray != null) {
      // Each array element yields one AdInfo, kept in array order. optJSONObject(i) returns null
      // for an element that is not an object, and that null is passed to parseJson unchanged.
      for (int i = 0; i < adInfoArray.length(); i++) {
        AdInfo adInfo = new AdInfo();
        adInfo.parseJson(adInfoArray.optJSONObject(i));
        model.adInfoList.add(adInfo);
      }
    }

    model.impAdExtra = jsonObject.optString(StringDecoder.decode(new byte[]{}, 71));
    if (JSONObject.NULL.toString().equals(model.impAdExtra)) {
      model.impAdExtra = "";
    }
    model.llsid = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 10));
    model.mIsFromContent = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 185));
    model.extra = jsonObject.optString(StringDecoder.decode(new byte[]{}, 236));
    if (JSONObject.NULL.toString().equals(model.extra)) {
      model.extra = "";
    }
    model.mUniqueId = jsonObject.optString(TextDecoder.decode(new byte[]{}, 27));
    if (JSONObject.NULL.toString().equals(model.mUniqueId)) {
      model.mUniqueId = "";
    }
    model.mBidEcpm = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 219));
    // The scene object is created even when its sub-object is missing. In that case optJSONObject
    // returns null and that null goes straight to parseJson.
    model.mAdScene = new SceneImpl();
    model.mAdScene.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 37)));
    model.realShowType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 221));
    model.mInitVoiceStatus = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 223));
    model.mMediaPlayerType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 97));
    model.mVideoPlayerStatus = new VideoPlayerStatus();
    model.mVideoPlayerStatus.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 202)));
    // The fallback comes from parsing decoded text with Long.valueOf. Text that is not a valid
    // long throws NumberFormatException here, which aborts the rest of the read and leaves the
    // model partly filled.
    model.mOutClickTimeParam = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 110), Long.valueOf(TextDecoder.decode(new byte[]{}, 32)));
    model.mVisibleTimeParam = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 244),
                                                 Long.valueOf(StringDecoder.decode(new byte[]{}, 135)));
    model.mIsLeftSlipStatus = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 154));
    model.mPhotoResponseType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 194));
    model.mPageInfo = new PageInfo();
    model.mPageInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 162)));
    // Boolean.valueOf gives true only for text equal to "true" ignoring case. Any other decoded
    // text makes the fallback false, and no exception is thrown.
    model.mIsForceJumpLandingPage = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 153),
                                                          Boolean.valueOf(TextDecoder.decode(new byte[]{}, 162)));
    model.mIsAudioEnable = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 125));
    model.mRewardVerifyCalled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 212));
    model.isWebViewDownload = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 137));
    model.watched = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 219));
    model.converted = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 164));
    // Uses the same Boolean.valueOf fallback rule as above: the default is true only when the
    // decoded text reads "true".
    model.fromCache = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 64),
                                            Boolean.valueOf(StringDecoder.decode(new byte[]{}, 213)));
    model.loadDataTime = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 247));
    model.showStartTime = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 131));
    model.notNetworkRequest = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 92));
    model.downloadDuration = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 136));
    model.adLoadTotalTime = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 230));
    model.adShowStartTimeStamp = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 198));
    // Like the scene, page info and player status, these nested models are always newly created.
    // Their parseJson receives null when the sub-object is absent.
    model.mAdStatusInfo = new AdStatusInfo();
    model.mAdStatusInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 17)));
    model.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    model.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 192)));
    model.isNativeRewardPreview = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 25));
    model.mInstallApkFromSDK = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 123));
    model.mInstallApkFormUser = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 72));
    model.mClickOpenAppStore = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 9));
    model.mDataLoadTraceElement = jsonObject.optString(StringDecoder.decode(new byte[]{}, 149));
    if (JSONObject.NULL.toString().equals(model.mDataLoadTraceElement)) {
      model.mDataLoadTraceElement = "";
    }
    model.mDataCacheTraceElement = jsonObject.optString(StringDecoder.decode(new byte[]{}, 193));
    if (JSONObject.NULL.toString().equals(model.mDataCacheTraceElement)) {
      model.mDataCacheTraceElement = "";
    }
  }

  /**
   * Writes the model into a JSON object and returns that object, so a caller can chain calls or
   * pass an existing object to extend.
   */
  private static JSONObject writeTemplate(AdTemplate model, JSONObject jsonObject) {
    // With a null target a new object is created. Otherwise fields are added to the caller's own
    // object, which is the one returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are not written. On the reading side optString yields empty for an
    // absent key anyway.
    if (model.mOriginJString != null && !model.mOriginJString.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 99), model.mOriginJString);
    }

    // Zero numeric fields are skipped, matching the 0 that optLong and optInt return for a missing
    // key.
    if (model.posId != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 110), model.posId);
    }

    if (model.adStyle != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 29), model.adStyle);
    }

    if (model.type != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 205), model.type);
    }

    if (model.contentType != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 190), model.contentType);
    }

    // The ad list is written with no null or empty check and is passed to putValue as it is.
    JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 43), model.adInfoList);
    if (model.impAdExtra != null && !model.impAdExtra.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 1), model.impAdExtra);
    }

    if (model.llsid != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 32), model.llsid);
    }

    // Boolean fields are written only when true. A missing key reads as false through optBoolean.
    if (model.mIsFromContent) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 41), model.mIsFromContent);
    }

    if (model.extra != null && !model.extra.equals("")) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 213), model.extra);
    }

    if (model.mUniqueId != null && !model.mUniqueId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 113), model.mUniqueId);
    }

    if (model.mBidEcpm != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 67), model.mBidEcpm);
    }

    // Nested models go through putModel with no null check at this level.
    JsonUtils.putModel(jsonObject, TextDecoder.decode(new byte[]{}, 147), model.mAdScene);
    if (model.realShowType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 53), model.realShowType);
    }

    if (model.mInitVoiceStatus != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 37), model.mInitVoiceStatus);
    }

    if (model.mMediaPlayerType != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 94), model.mMediaPlayerType);
    }

    JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 54), model.mVideoPlayerStatus);
    // Both time parameters are always written, unlike the zero-skipped numbers. These are fields
    // whose reader falls back to a decoded default rather than 0.
    JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 253), model.mOutClickTimeParam);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 210), model.mVisibleTimeParam);
    if (model.mIsLeftSlipStatus != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 0), model.mIsLeftSlipStatus);
    }

    if (model.mPhotoResponseType != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 222), model.mPhotoResponseType);
    }

    JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 56), model.mPageInfo);
    // Always written, even when false, because its reader uses a decoded fallback instead of plain
    // false.
    JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 220), model.mIsForceJumpLandingPage);
    if (model.mIsAudioEnable) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 111), model.mIsAudioEnable);
    }

    if (model.mRewardVerifyCalled) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 42), model.mRewardVerifyCalled);
    }

    if (model.isWebViewDownload) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 86), model.isWebViewDownload);
    }

    if (model.watched) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 137), model.watched);
    }

    if (model.converted) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 123), model.converted);
    }

    // fromCache is also written in both states, for the same reason as the force-jump flag: its
    // read fallback is decoded, not false.
    JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 204), model.fromCache);
    if (model.loadDataTime != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 23), model.loadDataTime);
    }

    if (model.showStartTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 24), model.showStartTime);
    }

    if (model.notNetworkRequest) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 80), model.notNetworkRequest);
    }

    if (model.downloadDuration != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 47), model.downloadDuration);
    }

    if (model.adLoadTotalTime != 0) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 111), model.adLoadTotalTime);
    }

    if (model.adShowStartTimeStamp != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 11), model.adShowStartTimeStamp);
    }

    // Status info and pre-cache config are passed to putModel whether or not they were filled by a
    // read.
    JsonUtils.putModel(jsonObject, TextDecoder.decode(new byte[]{}, 54), model.mAdStatusInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{}, 240), model.adVideoPreCacheConfig);
    if (model.isNativeRewardPreview) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 47), model.isNativeRewardPreview);
    }

    if (model.mInstallApkFromSDK) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 241), model.mInstallApkFromSDK);
    }

    if (model.mInstallApkFormUser) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 168), model.mInstallApkFormUser);
    }

    if (model.mClickOpenAppStore) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 60), model.mClickOpenAppStore);
    }

    // The two trace strings follow the same null-or-empty skip as the other strings.
    if (model.mDataLoadTraceElement != null && !model.mDataLoadTraceElement.equals("")) {
      JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[]{}, 201), model.mDataLoadTraceElement);
    }

    if (model.mDataCacheTraceElement != null && !model.mDataCacheTraceElement.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 49), model.mDataCacheTraceElement);
    }

    return jsonObject;
  }

  /**
   * The cast throws ClassCastException when given any JsonModel that is not an AdTemplate.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readTemplate((AdTemplate) jsonModel, jsonObject);
  }

  /**
   * Returns the object filled by writeTemplate. A null argument yields a newly created object.
   */
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeTemplate((AdTemplate) jsonModel, jsonObject);
  }
}
