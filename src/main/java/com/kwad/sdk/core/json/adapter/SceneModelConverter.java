/*
 * Converts a SceneModel, a scene id plus a list of AppPackageInfo entries, to and from a
 * JSONObject. On reading, each element of the JSON array is parsed by a fresh AppPackageInfo
 * through its own parseJson and appended in array order. On writing, the whole list is handed to
 * JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.scene.model.AppPackageInfo;
import com.kwad.sdk.scene.model.SceneModel;
import com.kwad.sdk.utils.JsonUtils;
import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * model解析转换器
 *
 */
public final class SceneModelConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((SceneModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((SceneModel) jsonModel, jSONObject);
    }

    private static void readFromJson(SceneModel sceneModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        sceneModel.sceneId = jSONObject.optString(NativeDecoder.decodeToString(new byte[]{}, 90));
        if (JSONObject.NULL.toString().equals(sceneModel.sceneId)) {
            sceneModel.sceneId = "";
        }
        // The list is replaced before the array is read, so earlier entries are dropped, and a
        // missing or non-array value leaves an empty, non-null list.
        sceneModel.appPackageInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(Base64Decoder.decode(new byte[]{}, 143));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // An entry is added for every index, even when optJSONObject returns null for a
                // non-object element, so the list length equals the array length.
                AppPackageInfo appPackageInfo = new AppPackageInfo();
                appPackageInfo.parseJson(optJSONArray.optJSONObject(i));
                sceneModel.appPackageInfoList.add(appPackageInfo);
            }
        }
    }

    private static JSONObject writeToJson(SceneModel sceneModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (sceneModel.sceneId != null && !sceneModel.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 1), sceneModel.sceneId);
        }
        // Unlike sceneId, the list is put without a null or empty check; what lands in the object
        // for a null list rests on JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 210), sceneModel.appPackageInfoList);
        return jSONObject;
    }
}
