/*
 * Reads and writes a block-monitor record as JSON. The record has two text fields and two boolean
 * flags. parseJson casts the model and sets all four fields; missing or JSON-null text becomes
 * empty and missing flags become false. toJson adds only non-empty text and true flags to the
 * given JSONObject, or to a new one. Leaving out false and empty values costs nothing on a later
 * parse, since parse reads absent keys back as empty text and false.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.oOO0ooOo;

import org.json.JSONObject;

public final class BlockMonitorInfoParser implements JsonConverter {

    private static void parseBlockInfo(BlockMonitorInfo blockInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optString yields the text "null" for a JSON null value
        blockInfo.stackTag = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 114));
        // The literal text "null" is stored as empty, whether it came from a JSON null or a real
        // string.
        if (JSONObject.NULL.toString().equals(blockInfo.stackTag)) {
            blockInfo.stackTag = "";
        }
        blockInfo.errorMsg = json.optString(oOO0ooOo.oOO0ooOo(new byte[]{}, 3));
        if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
            blockInfo.errorMsg = "";
        }
        // optBoolean yields false for a missing key, or for a value that is neither a boolean nor
        // the text true or false.
        blockInfo.isMainThread = json.optBoolean(oOO0ooOo.oOO0ooOo(new byte[]{}, 225));
        blockInfo.isBlocking = json.optBoolean(oOO0ooOo.oOO0ooOo(new byte[]{}, 184));
    }

    private static JSONObject buildBlockInfo(BlockMonitorInfo blockInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str;

        str = blockInfo.stackTag;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 96), blockInfo.stackTag);
        }
        str = blockInfo.errorMsg;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 252), blockInfo.errorMsg);
        }
        // A false flag is never written; its absence parses back to false.
        if (blockInfo.isMainThread) {
            JsonUtils.putValue(json, oqNCfV.oOO0ooOo(new byte[]{}, 189), blockInfo.isMainThread);
        }
        if (blockInfo.isBlocking) {
            JsonUtils.putValue(json, oOO0ooOo.oOO0ooOo(new byte[]{}, 179), blockInfo.isBlocking);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseBlockInfo((BlockMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildBlockInfo((BlockMonitorInfo) jsonModel, json);
    }
}
