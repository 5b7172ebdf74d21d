/*
 * Maps the single packageName string of PackageNameParams to and from JSON, with parseJson and
 * toJson casting the generic model and calling the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.jshandler.packages.PackageNameParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageNameJsonAdapter implements JsonConverter {
    private static void readFields(PackageNameParams packageNameParams, JSONObject json) {
        if (json == null) {
            return;
        }
        packageNameParams.packageName = json.optString(NativeDecoder.decode(new byte[]{}, 192));
        // optString gives "" for a missing key and "null" for a JSON null; this check folds the
        // second case into the first.
        if (JSONObject.NULL.toString().equals(packageNameParams.packageName)) {
            packageNameParams.packageName = "";
        }
    }

    private static JSONObject writeFields(PackageNameParams packageNameParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String packageName = packageNameParams.packageName;
        // A null or empty name is not written, so toJson on a model with no name returns the given
        // object unchanged, or a new empty one if json was null.
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, NativeDecoder.decode(new byte[]{}, 221), packageNameParams.packageName);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((PackageNameParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((PackageNameParams) jsonModel, json);
    }
}
