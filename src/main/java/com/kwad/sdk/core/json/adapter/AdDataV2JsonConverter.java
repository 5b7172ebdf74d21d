/*
 * Converts an AdMatrixInfo.AdDataV2 model to and from a JSONObject for the SDK's JsonConverter
 * interface. parseJson passes the model and object to fillAdDataV2. That method builds a list of
 * template entries from one JSON array, then gives each card or info field a new instance that
 * parses its own nested object. toJson passes them to buildAdDataV2Json, which writes the same
 * fields back under keys. Each key is computed at call time by a NativeDecoder or Base64Decoder
 * call, and reading and writing get their keys through separate calls, so a field's key must be
 * kept in step in both methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import java.util.ArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields; both real methods are static helpers reached only through the two interface
 * methods, so one instance can be shared across any number of models.
 */
public final class AdDataV2JsonConverter implements JsonConverter {
    /**
     * 填充
     */
    private static void fillAdDataV2(com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 addatav2, JSONObject json) {
        // A null object returns at once and leaves every field of the model as it was,
        // templateDataList included. Past this check, every field the method touches is replaced
        // rather than merged.
        if (json == null) {
            return;
        }
        // A new list on each call means parsing into the same model twice does not pile up old
        // entries. If the array key is absent, the list stays empty rather than null.
        addatav2.templateDataList = new ArrayList<>();
        // optJSONArray yields null both for a missing key and for a value that is not an array,
        // which is why the loop is guarded.
        JSONArray jsonarray = json.optJSONArray(Base64Decoder.decode(new byte[] {}, 255));
        if (jsonarray != null) {
            // One TemplateData is added per array slot, so a three-element array gives three
            // entries in the same order. optJSONObject returns null for a slot that is not an
            // object, and that null is passed straight to parseJson.
            for (int i = 0; i < jsonarray.length(); i++) {
                AdMatrixInfo.TemplateData templatedata = new AdMatrixInfo.TemplateData();
                templatedata.parseJson(jsonarray.optJSONObject(i));
                addatav2.templateDataList.add(templatedata);
            }
        }
        // Each field from here on follows the same two steps: assign a fresh instance, then let it
        // parse the nested object from optJSONObject, which is null when the key is missing or
        // holds a non-object. The field is therefore non-null after any non-null input, and
        // whatever the model held before is dropped.
        addatav2.bottomBannerInfo = new AdMatrixInfo.BottomBannerInfo();
        addatav2.bottomBannerInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 201)));
        addatav2.actionBarInfo = new AdMatrixInfo.ActionBarInfoNew();
        addatav2.actionBarInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 53)));
        addatav2.aggregationCardInfo = new AdMatrixInfo.AggregationCardInfo();
        addatav2.aggregationCardInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 252)));
        // halfCardInfo uses the plain BaseMatrixTemplate type, as do several later fields such as
        // complianceCardInfo and downloadConfirmCardInfo; between these lines only the target
        // field and key differ.
        addatav2.halfCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.halfCardInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 143)));
        addatav2.endCardInfo = new AdMatrixInfo.EndCardInfo();
        addatav2.endCardInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 229)));
        addatav2.interstitialCardInfo = new AdMatrixInfo.InterstitialCardInfo();
        // Keys come from two decoder helpers mixed in no fixed pattern; the helper and the integer
        // argument together pick a field's key, so both must stay as written for that field.
        addatav2.interstitialCardInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 65)));
        addatav2.feedInfo = new AdMatrixInfo.FeedInfo();
        addatav2.feedInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 193)));
        addatav2.feedTKCardInfo = new AdMatrixInfo.FeedTKInfo();
        addatav2.feedTKCardInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 92)));
        // adUnionFeedLiveMediaInfo and adUnionFeedLiveTemplateInfo reuse the FeedInfo type of
        // feedInfo, but each gets its own instance and its own key, so the three never share
        // state.
        addatav2.adUnionFeedLiveMediaInfo = new AdMatrixInfo.FeedInfo();
        addatav2.adUnionFeedLiveMediaInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 138)));
        addatav2.adUnionFeedLiveTemplateInfo = new AdMatrixInfo.FeedInfo();
        addatav2.adUnionFeedLiveTemplateInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 213)));
        addatav2.complianceCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.complianceCardInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 84)));
        addatav2.downloadConfirmCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.downloadConfirmCardInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 154)));
        addatav2.splashInfo = new AdMatrixInfo.SplashInfo();
        addatav2.splashInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 204)));
        addatav2.neoVideoInfo = new AdMatrixInfo.NeoVideoInfo();
        addatav2.neoVideoInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 86)));
        addatav2.fullScreenInfo = new AdMatrixInfo.FullScreenInfo();
        addatav2.fullScreenInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 56)));
        addatav2.middleTKCardInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.middleTKCardInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 168)));
        addatav2.actionBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.actionBarTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 108)));
        addatav2.topBarTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.topBarTKInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 157)));
        addatav2.splashPlayCardTKInfo = new AdMatrixInfo.SplashPlayCardTKInfo();
        addatav2.splashPlayCardTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 71)));
        addatav2.splashEndCardTKInfo = new AdMatrixInfo.SplashEndCardTKInfo();
        addatav2.splashEndCardTKInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 33)));
        addatav2.topFloorTKInfo = new AdMatrixInfo.TopFloorTKInfo();
        addatav2.topFloorTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 26)));
        addatav2.activityMiddlePageInfo = new AdMatrixInfo.ActivityMiddlePageInfo();
        addatav2.activityMiddlePageInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 121)));
        addatav2.confirmTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.confirmTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 176)));
        addatav2.playendTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.playendTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 79)));
        addatav2.activityTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.activityTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 133)));
        addatav2.neoTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.neoTKInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 67)));
        addatav2.rewardVideoInteractInfo = new AdMatrixInfo.RewardVideoInteractInfo();
        addatav2.rewardVideoInteractInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 139)));
        addatav2.rewardVideoTaskInfo = new AdMatrixInfo.RewardVideoTaskInfo();
        addatav2.rewardVideoTaskInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 119)));
        addatav2.rewardWebTaskCloseInfo = new AdMatrixInfo.RewardWebTaskCloseInfo();
        addatav2.rewardWebTaskCloseInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 243)));
        addatav2.merchantLiveReservationInfo = new AdMatrixInfo.MerchantLiveReservationInfo();
        addatav2.merchantLiveReservationInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 7)));
        addatav2.pushTKInfo = new AdMatrixInfo.PushTKInfo();
        addatav2.pushTKInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 68)));
        addatav2.splashActionBarInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.splashActionBarInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 72)));
        addatav2.videoLiveTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        addatav2.videoLiveTKInfo.parseJson(json.optJSONObject(NativeDecoder.decodeToString(new byte[] {}, 154)));
        addatav2.preLandingPageTKInfo = new AdMatrixInfo.PreLandingPageTKInfo();
        addatav2.preLandingPageTKInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 222)));
        addatav2.installedActivateInfo = new AdMatrixInfo.InstalledActivateInfo();
        addatav2.installedActivateInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 224)));
        addatav2.videoImageTKInfo = new AdMatrixInfo.BaseMatrixTemplate();
        // Last field parsed. A new field added to AdDataV2 needs a matching line here and in
        // buildAdDataV2Json, or it is lost on one side of the round trip.
        addatav2.videoImageTKInfo.parseJson(json.optJSONObject(Base64Decoder.decode(new byte[] {}, 177)));
    }

    private static JSONObject buildAdDataV2Json(com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 addatav2, JSONObject json) {
        // With a null argument a fresh object is created and returned. Otherwise the caller's
        // object is written into and returned, so keys it already held stay unless one of the puts
        // below writes the same key.
        if (json == null) {
            json = new JSONObject();
        }
        // templateDataList goes through putValue rather than putJsonModel because it is a list of
        // models, not a single JsonModel.
        JsonUtils.putValue(json, NativeDecoder.decodeToString(new byte[] {}, 225), addatav2.templateDataList);
        // Each remaining field maps to one key via putJsonModel; what ends up in the object for a
        // field that was never filled depends on JsonUtils.
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 203), addatav2.bottomBannerInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 88), addatav2.actionBarInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 146), addatav2.aggregationCardInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 86), addatav2.halfCardInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 74), addatav2.endCardInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 3), addatav2.interstitialCardInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 85), addatav2.feedInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 211), addatav2.feedTKCardInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 67), addatav2.adUnionFeedLiveMediaInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 209), addatav2.adUnionFeedLiveTemplateInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 236), addatav2.complianceCardInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 79), addatav2.downloadConfirmCardInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 148), addatav2.splashInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 94), addatav2.neoVideoInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 232), addatav2.fullScreenInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 102), addatav2.middleTKCardInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 163), addatav2.actionBarTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 159), addatav2.topBarTKInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 224), addatav2.splashPlayCardTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 236), addatav2.splashEndCardTKInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 129), addatav2.topFloorTKInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 183), addatav2.activityMiddlePageInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 238), addatav2.confirmTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 97), addatav2.playendTKInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 134), addatav2.activityTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 61), addatav2.neoTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 19), addatav2.rewardVideoInteractInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 49), addatav2.rewardVideoTaskInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 253), addatav2.rewardWebTaskCloseInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 68), addatav2.merchantLiveReservationInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 184), addatav2.pushTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 95), addatav2.splashActionBarInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 98), addatav2.videoLiveTKInfo);
        JsonUtils.putJsonModel(json, NativeDecoder.decodeToString(new byte[] {}, 81), addatav2.preLandingPageTKInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 75), addatav2.installedActivateInfo);
        JsonUtils.putJsonModel(json, Base64Decoder.decode(new byte[] {}, 240), addatav2.videoImageTKInfo);
        // The returned object is the caller's own whenever a non-null one was passed in, so
        // callers may ignore the return value in that case.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject json) {
        // The cast throws ClassCastException for any JsonModel that is not an
        // AdMatrixInfo.AdDataV2, before any field is touched.
        fillAdDataV2((com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2) jsonmodel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject json) {
        // Same cast as parseJson; the result comes from buildAdDataV2Json, which never returns
        // null because it creates an object when given none.
        return buildAdDataV2Json((com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2) jsonmodel, json);
    }
}
