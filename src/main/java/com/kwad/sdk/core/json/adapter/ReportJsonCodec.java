/*
 * Converts a ReportInfo2 report record to and from an org.json JSONObject, one field at a time.
 * parseJson and toJson are the JsonConverter entry points; they cast the model and hand off to
 * fillFromJson and buildJson. Every JSON key is produced at call time by a NativeDecoder or
 * Base64Decoder call that takes a byte array and an index, so key names appear nowhere as
 * literals. Reading fills each field with a default when its key is absent. Writing leaves out
 * most fields that hold their zero, false or empty value, but always emits a fixed set of nested
 * objects, arrays and defaulted ints.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.report.ReportInfo2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models. It only works with ReportInfo2
 * models, because both interface methods cast before doing anything else.
 */
public final class ReportJsonCodec implements JsonConverter {
  /**
   * Casts the generic model to ReportInfo2, which throws ClassCastException for any other
   * JsonModel, then fills its fields from obj in place. A null obj leaves the model unchanged.
   */
  @Override
  public final void parseJson(JsonModel json, JSONObject obj) {
    fillFromJson((ReportInfo2) json, obj);
  }

  /**
   * Casts like parseJson, then returns the object that buildJson filled: the caller's obj when one
   * is given, or a fresh one when obj is null.
   */
  @Override
  public final JSONObject toJson(JsonModel json, JSONObject obj) {
    return buildJson((ReportInfo2) json, obj);
  }

  /**
   * Overwrites every mapped field of model from obj in a single pass with no early exit after the
   * null check. Fields are read with org.json opt getters, so a missing or mistyped key yields a
   * default instead of throwing. Nested URLPackage and ExtraInfo objects are replaced with new
   * instances rather than updated.
   */
  private static void fillFromJson(ReportInfo2 model, JSONObject obj) {
    // With no source object, the method returns before touching model, so it keeps whatever values
    // it already held, including its nested objects.
    if (obj == null) {
      return;
    }

    // optLong returns 0 when the key is missing or its value cannot be turned into a number. As a
    // result, a record read from an empty object has a timestamp of 0, which buildJson then treats
    // as unset.
    model.timestamp = obj.optLong(Base64Decoder.decode(new byte[]{}, 213));
    model.sessionId = obj.optString(Base64Decoder.decode(new byte[]{}, 240));
    // optString turns a JSON null into the text that JSONObject.NULL.toString() returns, "null".
    // This check maps that text to the empty string. A real string value "null" is cleared too, so
    // the two cannot be told apart after parsing. The same pattern follows every optString read in
    // this method.
    if (JSONObject.NULL.toString().equals(model.sessionId)) {
      model.sessionId = "";
    }
    model.eventSeq = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 234));
    model.groupSeq = obj.optLong(Base64Decoder.decode(new byte[]{}, 67));
    model.actionType = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 5));
    model.payload = obj.optString(Base64Decoder.decode(new byte[]{}, 90));
    if (JSONObject.NULL.toString().equals(model.payload)) {
      model.payload = "";
    }
    model.llsid = obj.optLong(Base64Decoder.decode(new byte[]{}, 57));
    // optJSONObject returns null when the key is absent or the value is not an object. So
    // extraData and adExtraData can be null after parsing, and buildJson passes them on as they
    // are.
    model.extraData = obj.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 61));
    model.adExtraData = obj.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 216));
    model.posId = obj.optLong(Base64Decoder.decode(new byte[]{}, 92));
    model.contentType = obj.optInt(Base64Decoder.decode(new byte[]{}, 210));
    model.realShowType = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 35));
    model.photoId = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 50));
    model.position = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 1));
    model.originalPosition = obj.optLong(Base64Decoder.decode(new byte[]{}, 61));
    model.mediaDuration = obj.optLong(Base64Decoder.decode(new byte[]{}, 130));
    model.validPlayDuration = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 128));
    model.playDuration = obj.optLong(Base64Decoder.decode(new byte[]{}, 22));
    model.blockDuration = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 206));
    model.intervalDuration = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 148));
    model.totalIntervalDuration = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 255));
    model.startDelay = obj.optLong(Base64Decoder.decode(new byte[]{}, 179));
    model.endDelay = obj.optLong(Base64Decoder.decode(new byte[]{}, 140));
    // Unlike the plain optInt reads, this one supplies its own fallback. That fallback comes from
    // parsing a decoded string with new Integer(String). The fallback is built on every call, even
    // when the key is present, so a decoded value that is not a decimal integer throws
    // NumberFormatException here.
    model.contentSourceType = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 225), new Integer(Base64Decoder.decode(new byte[]{}, 156)).intValue());
    model.adStyle = obj.optInt(Base64Decoder.decode(new byte[]{}, 123));
    model.entryPageSource = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 249));
    if (JSONObject.NULL.toString().equals(model.entryPageSource)) {
      model.entryPageSource = "";
    }
    // A new URLPackage is created on every parse and then filled from the nested object. That
    // nested object is null when the key is missing or the value is not an object. How
    // URLPackage.parseJson handles that null decides what urlPackage holds afterwards.
    model.urlPackage = new URLPackage();
    model.urlPackage.parseJson(obj.optJSONObject(Base64Decoder.decode(new byte[]{}, 193)));
    // referUrlPackage follows the same pattern with its own fresh instance, so the two packages
    // never share an object.
    model.referUrlPackage = new URLPackage();
    model.referUrlPackage.parseJson(obj.optJSONObject(Base64Decoder.decode(new byte[]{}, 110)));
    model.targetId = obj.optLong(Base64Decoder.decode(new byte[]{}, 153));
    model.pageExtra = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 11));
    if (JSONObject.NULL.toString().equals(model.pageExtra)) {
      model.pageExtra = "";
    }
    // optJSONArray returns null for a missing key or a value that is not an array. itemList,
    // extraItemList and the other list fields therefore keep either the parsed array or null,
    // never an empty placeholder.
    model.itemList = obj.optJSONArray(Base64Decoder.decode(new byte[]{}, 86));
    model.extraItemList = obj.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 246));
    // extraInfo is also rebuilt from scratch on each call, so values set on a previous ExtraInfo
    // before parsing are not carried over.
    model.extraInfo = new ReportInfo2.ExtraInfo();
    model.extraInfo.parseJson(obj.optJSONObject(Base64Decoder.decode(new byte[]{}, 110)));
    model.itemType = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 22));
    model.itemStatus = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 179));
    // reportMode uses the same decoded-string fallback as contentSourceType, so its default when
    // the key is missing is the parsed value, not 0.
    model.reportMode = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 216), new Integer(NativeDecoder.decodeToString(new byte[]{}, 105)).intValue());
    model.showStyle = obj.optInt(Base64Decoder.decode(new byte[]{}, 252));
    // sourceMode also gets a non-zero-capable fallback. Because of this, buildJson writes it
    // without a zero check, so a parse followed by a build always produces this key.
    model.sourceMode = obj.optInt(Base64Decoder.decode(new byte[]{}, 92), new Integer(NativeDecoder.decodeToString(new byte[]{}, 244)).intValue());
    model.reason = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 129));
    if (JSONObject.NULL.toString().equals(model.reason)) {
      model.reason = "";
    }
    model.errorMsg = obj.optString(Base64Decoder.decode(new byte[]{}, 96));
    if (JSONObject.NULL.toString().equals(model.errorMsg)) {
      model.errorMsg = "";
    }
    // errorCode falls back to a parsed decoded value as well. This keeps a missing key apart from
    // an explicit code of 0 only when that parsed fallback is not 0.
    model.errorCode = obj.optInt(Base64Decoder.decode(new byte[]{}, 37), new Integer(Base64Decoder.decode(new byte[]{}, 16)).intValue());
    model.creativeId = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 156));
    model.extraMessage = obj.optString(Base64Decoder.decode(new byte[]{}, 111));
    if (JSONObject.NULL.toString().equals(model.extraMessage)) {
      model.extraMessage = "";
    }
    model.resultInfo = obj.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 142));
    model.resultList = obj.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 75));
    model.downloadDuration = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 19));
    // pageType is another defaulted int. Like the other defaulted ints, it is written back
    // unconditionally by buildJson.
    model.pageType = obj.optInt(Base64Decoder.decode(new byte[]{}, 98), new Integer(NativeDecoder.decodeToString(new byte[]{}, 239)).intValue());
    model.downloadStatus = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 194));
    model.installStatus = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 39));
    model.retryTimes = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 11));
    model.eventList = obj.optJSONArray(Base64Decoder.decode(new byte[]{}, 199));
    // optBoolean returns false when the key is missing or the value cannot be read as a boolean.
    // buildJson writes this field only when it is true, so false values disappear when the record
    // is serialized.
    model.cached = obj.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 196));
    model.tag = obj.optString(Base64Decoder.decode(new byte[]{}, 127));
    if (JSONObject.NULL.toString().equals(model.tag)) {
      model.tag = "";
    }
    // reportType is the last defaulted int in this pass. All six defaulted reads build their
    // fallback with new Integer(...).intValue() before optInt runs.
    model.reportType = obj.optInt(Base64Decoder.decode(new byte[]{}, 221), new Integer(NativeDecoder.decodeToString(new byte[]{}, 172)).intValue());
    model.clickTime = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 94));
    model.loadTime = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 188));
    model.loadStatus = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 60));
    model.loadMessage = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 44));
    if (JSONObject.NULL.toString().equals(model.loadMessage)) {
      model.loadMessage = "";
    }
    model.startTime = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 150));
    model.endTime = obj.optLong(Base64Decoder.decode(new byte[]{}, 149));
    model.costTime = obj.optLong(Base64Decoder.decode(new byte[]{}, 88));
    model.waitTime = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 130));
    // Identifier-like strings such as requestId go through the same null-to-empty mapping. An
    // absent key and a JSON null both leave "" rather than null, which is the value that buildJson
    // skips.
    model.requestId = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 2));
    if (JSONObject.NULL.toString().equals(model.requestId)) {
      model.requestId = "";
    }
    model.templateId = obj.optString(Base64Decoder.decode(new byte[]{}, 225));
    if (JSONObject.NULL.toString().equals(model.templateId)) {
      model.templateId = "";
    }
    model.templateVersion = obj.optLong(Base64Decoder.decode(new byte[]{}, 104));
    model.templateUpdateTime = obj.optLong(Base64Decoder.decode(new byte[]{}, 60));
    model.renderType = obj.optInt(Base64Decoder.decode(new byte[]{}, 114));
    model.renderList = obj.optJSONArray(Base64Decoder.decode(new byte[]{}, 12));
    model.renderTime = obj.optLong(NativeDecoder.decodeToString(new byte[]{}, 62));
    model.componentList = obj.optJSONArray(NativeDecoder.decodeToString(new byte[]{}, 187));
    model.componentName = obj.optString(Base64Decoder.decode(new byte[]{}, 241));
    if (JSONObject.NULL.toString().equals(model.componentName)) {
      model.componentName = "";
    }
    model.componentVersion = obj.optString(Base64Decoder.decode(new byte[]{}, 240));
    if (JSONObject.NULL.toString().equals(model.componentVersion)) {
      model.componentVersion = "";
    }
    model.componentId = obj.optString(Base64Decoder.decode(new byte[]{}, 65));
    if (JSONObject.NULL.toString().equals(model.componentId)) {
      model.componentId = "";
    }
    model.requestUrl = obj.optString(Base64Decoder.decode(new byte[]{}, 115));
    if (JSONObject.NULL.toString().equals(model.requestUrl)) {
      model.requestUrl = "";
    }
    model.requestHost = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 219));
    if (JSONObject.NULL.toString().equals(model.requestHost)) {
      model.requestHost = "";
    }
    // statusCode is read with a plain optInt, so a missing key gives 0. A 0 code is then omitted
    // on write, just like any other unset int.
    model.statusCode = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 161));
    model.requestMethod = obj.optString(Base64Decoder.decode(new byte[]{}, 193));
    if (JSONObject.NULL.toString().equals(model.requestMethod)) {
      model.requestMethod = "";
    }
    model.requestParams = obj.optString(Base64Decoder.decode(new byte[]{}, 54));
    if (JSONObject.NULL.toString().equals(model.requestParams)) {
      model.requestParams = "";
    }
    model.trace = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 107));
    if (JSONObject.NULL.toString().equals(model.trace)) {
      model.trace = "";
    }
    model.retryCount = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 183));
    model.networkType = obj.optInt(Base64Decoder.decode(new byte[]{}, 19));
    model.sdkVersion = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 138));
    if (JSONObject.NULL.toString().equals(model.sdkVersion)) {
      model.sdkVersion = "";
    }
    model.appVersion = obj.optString(Base64Decoder.decode(new byte[]{}, 112));
    if (JSONObject.NULL.toString().equals(model.appVersion)) {
      model.appVersion = "";
    }
    model.appId = obj.optString(NativeDecoder.decodeToString(new byte[]{}, 56));
    if (JSONObject.NULL.toString().equals(model.appId)) {
      model.appId = "";
    }
    // sdkType and the size and count fields after it default to 0 and are written back only when
    // non-zero.
    model.sdkType = obj.optInt(NativeDecoder.decodeToString(new byte[]{}, 7));
    model.cacheSize = obj.optLong(Base64Decoder.decode(new byte[]{}, 161));
    model.fileSize = obj.optLong(Base64Decoder.decode(new byte[]{}, 87));
    model.adCount = obj.optLong(Base64Decoder.decode(new byte[]{}, 147));
    model.extraParams = obj.optString(Base64Decoder.decode(new byte[]{}, 70));
    if (JSONObject.NULL.toString().equals(model.extraParams)) {
      model.extraParams = "";
    }
    // extraJson is read as a string, not as an object. A nested object stored under this key is
    // turned into its JSON text by optString, and the object form is lost.
    model.extraJson = obj.optString(Base64Decoder.decode(new byte[]{}, 248));
    if (JSONObject.NULL.toString().equals(model.extraJson)) {
      model.extraJson = "";
    }
  }

  /**
   * Adds the model's fields to obj and returns it. Scalar fields are usually written only when
   * they differ from their default: ints and longs when non-zero, strings when non-null and
   * non-empty, the boolean when true. Nested objects, arrays and the six defaulted ints are passed
   * to JsonUtils every time. Keys already in obj that this method does not write stay untouched.
   */
  private static JSONObject buildJson(ReportInfo2 model, JSONObject obj) {
    // A null target is replaced by a new JSONObject. Callers can therefore pass null and use the
    // return value, while a non-null target is filled in place and returned.
    if (obj == null) {
      obj = new JSONObject();
    }

    // Zero means unset for longs. For example, timestamp 0 adds no key, while timestamp 42 adds
    // the key with value 42. A genuine zero timestamp therefore cannot be serialized.
    if (model.timestamp != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 251), model.timestamp);
    }

    // Both null and "" are skipped. For example, sessionId "abc" is written, but a sessionId that
    // fillFromJson cleared from a JSON null produces no key.
    if (model.sessionId != null && !model.sessionId.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 207), model.sessionId);
    }

    if (model.eventSeq != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 131), model.eventSeq);
    }

    if (model.groupSeq != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 165), model.groupSeq);
    }

    if (model.actionType != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 20), model.actionType);
    }

    if (model.payload != null && !model.payload.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 139), model.payload);
    }

    if (model.llsid != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 125), model.llsid);
    }

    // The JSON object fields are passed to putValue with no null check. Whether a null extraData
    // or adExtraData adds a key depends on JsonUtils.putValue.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 63), model.extraData);
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 142), model.adExtraData);
    if (model.posId != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 200), model.posId);
    }

    if (model.contentType != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 116), model.contentType);
    }

    if (model.realShowType != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 132), model.realShowType);
    }

    if (model.photoId != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 112), model.photoId);
    }

    if (model.position != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 127), model.position);
    }

    if (model.originalPosition != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 190), model.originalPosition);
    }

    if (model.mediaDuration != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 9), model.mediaDuration);
    }

    if (model.validPlayDuration != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 38), model.validPlayDuration);
    }

    if (model.playDuration != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 27), model.playDuration);
    }

    if (model.blockDuration != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 106), model.blockDuration);
    }

    if (model.intervalDuration != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 108), model.intervalDuration);
    }

    if (model.totalIntervalDuration != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 155), model.totalIntervalDuration);
    }

    if (model.startDelay != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 79), model.startDelay);
    }

    if (model.endDelay != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 217), model.endDelay);
    }

    // contentSourceType has no zero guard, so the key is written even when the value is 0. This
    // keeps it in step with the explicit fallback it gets on read.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 254), model.contentSourceType);
    if (model.adStyle != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 224), model.adStyle);
    }

    if (model.entryPageSource != null && !model.entryPageSource.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 141), model.entryPageSource);
    }

    // Nested models go through putObject rather than putValue. It receives the URLPackage instance
    // itself, so how that instance is turned into JSON, and what happens when it is null, is left
    // to JsonUtils.
    JsonUtils.putObject(obj, NativeDecoder.decodeToString(new byte[]{}, 158), model.urlPackage);
    JsonUtils.putObject(obj, NativeDecoder.decodeToString(new byte[]{}, 143), model.referUrlPackage);
    if (model.targetId != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 219), model.targetId);
    }

    // pageExtra follows the non-empty string rule. A page extra that was "null" in the source is
    // therefore dropped on output.
    if (model.pageExtra != null && !model.pageExtra.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 183), model.pageExtra);
    }

    // The array fields are forwarded as is. Their contents are not copied or checked here, so
    // later changes to the same JSONArray through the model can affect what obj holds.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 239), model.itemList);
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 55), model.extraItemList);
    // extraInfo is written with putObject like the URL packages. After a parse it is always a new
    // non-null instance, because fillFromJson creates one on every call.
    JsonUtils.putObject(obj, NativeDecoder.decodeToString(new byte[]{}, 6), model.extraInfo);
    if (model.itemType != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 200), model.itemType);
    }

    if (model.itemStatus != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 70), model.itemStatus);
    }

    // reportMode is written unconditionally, with no zero check. Neighbouring ints such as
    // showStyle are guarded and left out when they are 0.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 133), model.reportMode);
    if (model.showStyle != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 95), model.showStyle);
    }

    // sourceMode is also written unconditionally, so a record built from a default model still
    // carries this key.
    JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 183), model.sourceMode);
    if (model.reason != null && !model.reason.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 137), model.reason);
    }

    if (model.errorMsg != null && !model.errorMsg.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 237), model.errorMsg);
    }

    // errorCode is emitted even when it is 0. A successful record, where errorCode is 0 and
    // errorMsg is empty, therefore still has an errorCode key but no message key.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 79), model.errorCode);
    if (model.creativeId != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 73), model.creativeId);
    }

    if (model.extraMessage != null && !model.extraMessage.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 31), model.extraMessage);
    }

    // resultInfo and resultList are forwarded without null checks, the same way as the other
    // object and array fields.
    JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 87), model.resultInfo);
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 15), model.resultList);
    if (model.downloadDuration != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 159), model.downloadDuration);
    }

    // pageType is written unconditionally, so its value always appears in the output.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 228), model.pageType);
    if (model.downloadStatus != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 1), model.downloadStatus);
    }

    if (model.installStatus != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 114), model.installStatus);
    }

    if (model.retryTimes != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 170), model.retryTimes);
    }

    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 16), model.eventList);
    // The boolean is written only when true. A false cached flag and a missing one look the same
    // in the output, and both read back as false through optBoolean.
    if (model.cached) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 113), model.cached);
    }

    if (model.tag != null && !model.tag.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 83), model.tag);
    }

    // reportType is written unconditionally. It is the last of the six defaulted ints handled this
    // way.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 252), model.reportType);
    if (model.clickTime != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 156), model.clickTime);
    }

    if (model.loadTime != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 9), model.loadTime);
    }

    if (model.loadStatus != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 92), model.loadStatus);
    }

    if (model.loadMessage != null && !model.loadMessage.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 136), model.loadMessage);
    }

    // startTime, endTime, costTime and waitTime follow the non-zero rule. A cost of 0 is dropped,
    // while a cost of 15 is written as 15.
    if (model.startTime != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 177), model.startTime);
    }

    if (model.endTime != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 92), model.endTime);
    }

    if (model.costTime != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 202), model.costTime);
    }

    if (model.waitTime != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 60), model.waitTime);
    }

    if (model.requestId != null && !model.requestId.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 27), model.requestId);
    }

    if (model.templateId != null && !model.templateId.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 90), model.templateId);
    }

    if (model.templateVersion != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 94), model.templateVersion);
    }

    if (model.templateUpdateTime != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 100), model.templateUpdateTime);
    }

    if (model.renderType != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 62), model.renderType);
    }

    // renderList is passed on without a check, so what happens with a null list depends on
    // JsonUtils.putValue.
    JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 247), model.renderList);
    if (model.renderTime != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 96), model.renderTime);
    }

    // componentList is forwarded without a check, in the same way as renderList.
    JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 63), model.componentList);
    if (model.componentName != null && !model.componentName.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 208), model.componentName);
    }

    if (model.componentVersion != null && !model.componentVersion.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 194), model.componentVersion);
    }

    if (model.componentId != null && !model.componentId.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 236), model.componentId);
    }

    // requestUrl, requestHost and the request fields after them are only written when non-empty. A
    // record without network data therefore carries none of these keys.
    if (model.requestUrl != null && !model.requestUrl.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 106), model.requestUrl);
    }

    if (model.requestHost != null && !model.requestHost.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 194), model.requestHost);
    }

    if (model.statusCode != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 11), model.statusCode);
    }

    if (model.requestMethod != null && !model.requestMethod.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 56), model.requestMethod);
    }

    if (model.requestParams != null && !model.requestParams.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 76), model.requestParams);
    }

    if (model.trace != null && !model.trace.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 238), model.trace);
    }

    // retryCount follows the non-zero rule, so a first attempt that counts 0 retries adds no key.
    if (model.retryCount != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 96), model.retryCount);
    }

    if (model.networkType != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 174), model.networkType);
    }

    if (model.sdkVersion != null && !model.sdkVersion.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 46), model.sdkVersion);
    }

    if (model.appVersion != null && !model.appVersion.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 240), model.appVersion);
    }

    if (model.appId != null && !model.appId.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 169), model.appId);
    }

    if (model.sdkType != 0) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 172), model.sdkType);
    }

    if (model.cacheSize != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 4), model.cacheSize);
    }

    if (model.fileSize != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 134), model.fileSize);
    }

    if (model.adCount != 0) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 115), model.adCount);
    }

    if (model.extraParams != null && !model.extraParams.equals("")) {
      JsonUtils.putValue(obj, Base64Decoder.decode(new byte[]{}, 13), model.extraParams);
    }

    // extraJson is written back as a string value, which matches how fillFromJson reads it with
    // optString.
    if (model.extraJson != null && !model.extraJson.equals("")) {
      JsonUtils.putValue(obj, NativeDecoder.decodeToString(new byte[]{}, 75), model.extraJson);
    }

    // The same object that was filled is returned. When the caller supplied obj, the return value
    // and that argument are the same instance.
    return obj;
  }
}
