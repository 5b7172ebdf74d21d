/*
 * Serializes a FeedPageInfo monitoring record: status codes, counts, durations, render types, a
 * material URL, an extra message, AB parameters and a list of per-material entries. parseFrom
 * fills each field from its key using org.json opt defaults and rebuilds the material list from a
 * JSON array. writeTo emits only non-zero numbers and non-empty strings, then always emits the
 * list. Zero and "" therefore stand for an absent value in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonConverter {
    private static void parseFrom(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each optInt or optLong call yields 0 when its key is missing or holds a non-numeric
        // value, which is the same value writeTo treats as absent.
        feedPageInfo.status = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 78));
        feedPageInfo.loadStatus = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 173));
        feedPageInfo.adNum = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 124));
        feedPageInfo.type = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 75));
        feedPageInfo.loadType = json.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 19));
        feedPageInfo.loadDataDuration = json.optLong(oqNCfV.oOO0ooOo(new byte[]{}, 139));
        feedPageInfo.resourceLoadDuration = json.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 245));
        feedPageInfo.materialType = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 13));
        feedPageInfo.materialUrl = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 105));
        // optString renders a JSON null as the text "null". This line and the matching extMsg and
        // abParams lines map that text to "", so a null value, an absent key and the literal text
        // "null" all read as empty.
        feedPageInfo.materialUrl = JSONObject.NULL.toString().equals(feedPageInfo.materialUrl) ? "" : feedPageInfo.materialUrl;
        feedPageInfo.renderDuration = json.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 201));
        feedPageInfo.renderType = json.optInt(oOO0ooOo.oOO0ooOo(new byte[]{}, 112));
        feedPageInfo.expectedRenderType = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 116));
        feedPageInfo.convertDuration = json.optLong(oOO0ooOo.oOO0ooOo(new byte[]{}, 165));
        feedPageInfo.extMsg = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 122));
        feedPageInfo.extMsg = JSONObject.NULL.toString().equals(feedPageInfo.extMsg) ? "" : feedPageInfo.extMsg;
        feedPageInfo.abParams = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 224));
        feedPageInfo.abParams = JSONObject.NULL.toString().equals(feedPageInfo.abParams) ? "" : feedPageInfo.abParams;
        feedPageInfo.callbackType = json.optInt(oqNCfV.oOO0ooOo(new byte[]{}, 12));
        // The list is replaced, not appended to, so entries from an earlier parse on the same
        // object are dropped. An absent or non-array key leaves the list empty rather than null.
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(oqNCfV.oOO0ooOo(new byte[]{}, 144));
        if (array != null) {
            // Every index adds one entry. An element that is not an object gives optJSONObject
            // null, which is still passed to parseJson and added, so the list length always equals
            // the array length.
            for (int i = 0; i < array.length(); i++) {
                FeedPageInfo.FeedMaterialInfo feedMaterialInfo = new FeedPageInfo.FeedMaterialInfo();
                feedMaterialInfo.parseJson(array.optJSONObject(i));
                ((List) feedPageInfo.materialInfoList).add(feedMaterialInfo);
            }
        }
    }

    private static JSONObject writeTo(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // This zero guard, and the ones on each later numeric field, keep unset fields out of the
        // output; for example, adNum 3 with status 0 produces only the adNum key.
        if (feedPageInfo.status != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 43), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 105), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 218), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 54), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 86), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 197), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 98), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 148), feedPageInfo.materialType);
        }
        String materialUrl = feedPageInfo.materialUrl;
        // Null and empty URLs are both omitted, matching how parsing turns a missing key into "".
        if (!(materialUrl == null || materialUrl.equals(""))) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 31), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 3), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 238), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 182), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 170), feedPageInfo.convertDuration);
        }
        String extMsg = feedPageInfo.extMsg;
        if (!(extMsg == null || extMsg.equals(""))) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 247), feedPageInfo.extMsg);
        }
        String abParams = feedPageInfo.abParams;
        if (!(abParams == null || abParams.equals(""))) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 224), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonHelper.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 63), feedPageInfo.callbackType);
        }
        // The material list is written with no null or empty check, so its key is emitted even for
        // an empty list; a null list is left to JsonHelper.putValue.
        JsonHelper.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 244), feedPageInfo.materialInfoList);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFrom((FeedPageInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Casting to FeedPageInfo throws ClassCastException for any other model type.
        return writeTo((FeedPageInfo) model, json);
    }
}
