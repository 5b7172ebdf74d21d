/*
 * Converts an AdInfo model to and from an org.json JSONObject, field by field. parseAdInfo reads
 * every field from the object, builds a fresh nested model for each sub-section and lets that
 * model parse its own sub-object. fillJson writes the same fields back through JsonUtils. The two
 * JsonConverter methods only cast the model to AdInfo and delegate, so nothing is shared between
 * calls. Every key name comes from a Base64Decoder or NativeDecoder call at the point of use
 * rather than from a literal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields; both static helpers work only on the arguments passed in.
 */
public final class AdInfoJsonParser2 implements JsonConverter {
    /**
     * Overwrites the fields of adInfo in place from json and returns nothing. A null json returns
     * at once, so adInfo keeps every value it had before.
     */
    private static void parseAdInfo(AdInfo adInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each nested section gets a new model object before parsing, so an earlier section object
        // is replaced, not merged. The object handed to parseJson comes from optJSONObject and is
        // null when the key is absent or its value is not an object.
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        adInfo.adBaseInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 196)));
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 236)));
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 227)));
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 203)));
        // The list is created before the array is looked up, so a missing or non-array key leaves
        // an empty list, never null.
        adInfo.adTrackInfoList = new ArrayList<>();
        JSONArray adTrackInfoListArray = json.optJSONArray(Base64Decoder.decode(new byte[]{}, 20));
        if (adTrackInfoListArray != null) {
            for (int i = 0; i < adTrackInfoListArray.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                // optJSONObject(i) gives null for an entry that is not an object, yet an
                // AdTrackInfo is still added for it, so the list length always equals the array
                // length.
                adTrackInfo.parseJson(adTrackInfoListArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(adTrackInfo);
            }
        }
        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 202)));
        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 82)));
        // Stored as the raw JSONObject rather than a model; it is null when the key is missing.
        adInfo.adTkGreyConfig = json.optJSONObject(Base64Decoder.decode(new byte[]{}, 204));
        // optInt and optLong fall back to 0 for a missing or non-numeric key; fillJson relies on
        // this when it leaves zero values out.
        adInfo.status = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 43));
        adInfo.progress = json.optInt(Base64Decoder.decode(new byte[]{}, 80));
        adInfo.soFarBytes = json.optLong(Base64Decoder.decode(new byte[]{}, 99));
        adInfo.totalBytes = json.optLong(Base64Decoder.decode(new byte[]{}, 87));
        adInfo.downloadFilePath = json.optString(NativeDecoder.decodeToString(new byte[]{}, 124));
        // optString yields the text "null" for JSON null values; store an empty string instead
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }
        // Same handling as downloadFilePath: a missing key gives "" and a JSON null becomes ""
        // instead of the text "null".
        adInfo.downloadId = json.optString(NativeDecoder.decodeToString(new byte[]{}, 12));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }
        adInfo.mStartDownloadTime = json.optLong(NativeDecoder.decodeToString(new byte[]{}, 13));
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 150)));
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 27)));
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 176)));
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 145)));
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 0)));
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 215)));
        // serverExt and trace get the same empty-string treatment, so none of the string fields
        // read here is ever left null.
        adInfo.serverExt = json.optString(Base64Decoder.decode(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 134)));
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 188)));
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 193)));
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 87)));
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[]{}, 239)));
        adInfo.ocpcActionType = json.optInt(NativeDecoder.decodeToString(new byte[]{}, 92));
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[]{}, 198)));
        adInfo.trace = json.optString(Base64Decoder.decode(new byte[]{}, 155));
        if (JSONObject.NULL.toString().equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    /**
     * Writes adInfo into json and returns it. When json is null a new object is made. Otherwise
     * the caller's object is filled and returned, and any keys in it that are not written here
     * stay as they were.
     */
    private static JSONObject fillJson(AdInfo adInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 240), adInfo.adBaseInfo);
        JsonUtils.putModel(json, Base64Decoder.decode(new byte[]{}, 45), adInfo.advertiserInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 183), adInfo.adConversionInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 147), adInfo.adMaterialInfo);
        // The whole track list goes through putValue rather than putModel, unlike the single
        // nested sections.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 116), adInfo.adTrackInfoList);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 226), adInfo.downloadSafeInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 208), adInfo.unDownloadConf);
        JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 180), adInfo.adTkGreyConfig);
        // Numbers are written only when nonzero, because parseAdInfo reads an absent key back as
        // 0. For example, status 0 is left out and later parsed again as 0.
        if (adInfo.status != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 230), adInfo.status);
        }
        if (adInfo.progress != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 127), adInfo.progress);
        }
        if (adInfo.soFarBytes != 0) {
            JsonUtils.putValue(json, Base64Decoder.decode(new byte[]{}, 216), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 152), adInfo.totalBytes);
        }
        // Strings are written only when non-null and non-empty, so the "" that parsing stores for
        // a missing or null value is not written back out as a key.
        if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 9), adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 52), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 115), adInfo.mStartDownloadTime);
        }
        // Nested models go to putModel without a null check; how a null model is handled depends
        // on JsonUtils.
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 5), adInfo.adPreloadInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 115), adInfo.adSplashInfo);
        JsonUtils.putModel(json, Base64Decoder.decode(new byte[]{}, 112), adInfo.adStyleInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 227), adInfo.adStyleInfo2);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 253), adInfo.adAggregateInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 3), adInfo.adRewardInfo);
        if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 54), adInfo.serverExt);
        }
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 80), adInfo.adStyleConfInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 129), adInfo.fullScreenVideoInfo);
        JsonUtils.putModel(json, Base64Decoder.decode(new byte[]{}, 151), adInfo.adFeedInfo);
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 132), adInfo.adInsertScreenInfo);
        JsonUtils.putModel(json, Base64Decoder.decode(new byte[]{}, 70), adInfo.adProductInfo);
        // ocpcActionType follows the same nonzero rule as the download counters.
        if (adInfo.ocpcActionType != 0) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 66), adInfo.ocpcActionType);
        }
        JsonUtils.putModel(json, NativeDecoder.decodeToString(new byte[]{}, 136), adInfo.adMatrixInfo);
        if (adInfo.trace != null && !adInfo.trace.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[]{}, 65), adInfo.trace);
        }
        return json;
    }

    /**
     * Casts to AdInfo, so passing any other JsonModel type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdInfo((AdInfo) jsonModel, json);
    }

    /**
     * Casts the same way and returns whatever fillJson returns: the caller's object, or a new one
     * if json was null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return fillJson((AdInfo) jsonModel, json);
    }
}
