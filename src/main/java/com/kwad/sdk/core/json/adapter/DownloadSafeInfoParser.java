/*
 * Converts an ad's download-safety details between a JSONObject and an AdInfo.DownloadSafeInfo
 * model, with each JSON key produced at runtime by a NativeDecoder or Base64Decoder call. The two
 * JsonConverter methods cast the generic model and hand it to a private reader or writer. Reading
 * fills every field with opt lookups, so a missing key leaves an empty string, zero or false, and
 * any string equal to the text of JSONObject.NULL is cleared to an empty string. Writing fills the
 * given object, or a new one, and mostly skips empty strings, a zero size and false switches. The
 * nested compliance info is read through its own parseJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

public final class DownloadSafeInfoParser implements JsonConverter {
    private static void readDownloadSafeInfo(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jsonObject) {
        // With no JSON object the model is left exactly as it was, so fields from an earlier parse
        // survive.
        if (jsonObject == null) {
            return;
        }

        // Set when the record number holds the JSON null text and must be cleared
        int useEmpty = 1;

        // optString returns an empty string for a missing key, but a value stored as JSON null
        // comes back as its text form, so the following check clears that case too.
        downloadSafeInfo.permissionInfo = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 62));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 22));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        // optLong gives 0 when the key is missing, which the writer treats as "no size" and leaves
        // out.
        downloadSafeInfo.packageSize = jsonObject.optLong(Base64Decoder.decode(new byte[]{}, 88));
        downloadSafeInfo.appVersion = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        downloadSafeInfo.secWindowPopNoWifiSwitch = jsonObject.optBoolean(NativeDecoder.decodeToString(new byte[]{}, 43));
        downloadSafeInfo.secWindowPopSwitch = jsonObject.optBoolean(Base64Decoder.decode(new byte[]{}, 235));
        // Unlike the earlier switches, this one has an explicit default when the key is missing:
        // the result of new Boolean on a decoded string, which is true only when that string
        // equals "true" ignoring case.
        downloadSafeInfo.downloadPauseEnable = jsonObject.optBoolean(Base64Decoder.decode(new byte[]{}, 116), new Boolean(NativeDecoder.decodeToString(new byte[]{}, 128)).booleanValue());
        downloadSafeInfo.windowPopUrl = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        // Same defaulting as the pause switch: a missing key yields the Boolean value of a decoded
        // string rather than plain false.
        downloadSafeInfo.webPageTipbarSwitch = jsonObject.optBoolean(Base64Decoder.decode(new byte[]{}, 211), new Boolean(Base64Decoder.decode(new byte[]{}, 49)).booleanValue());
        downloadSafeInfo.webPageTipbarText = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 121));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = jsonObject.optString(Base64Decoder.decode(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A fresh ComplianceInfo replaces any earlier one on every parse, and optJSONObject passes
        // null when the key is missing or does not hold an object.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(jsonObject.optJSONObject(Base64Decoder.decode(new byte[]{}, 184)));
        // The record number gets the same null-text clearing as the other strings, here through
        // the useEmpty flag: it drops to 0 for any other value, so only the null text leads to the
        // reset below.
        downloadSafeInfo.recordNumber = jsonObject.optString(NativeDecoder.decodeToString(new byte[]{}, 80));
        if (!JSONObject.NULL.toString().equals(downloadSafeInfo.recordNumber)) {
            useEmpty = 0;
        }
        if (useEmpty != 0) {
            downloadSafeInfo.recordNumber = "";
        }
    }

    private static JSONObject writeDownloadSafeInfo(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        // Callers must use the returned object, because a new one is created here when none is
        // passed in.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are left out of the output entirely. Every later string field
        // follows the same rule.
        if (downloadSafeInfo.permissionInfo != null && !downloadSafeInfo.permissionInfo.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 99), downloadSafeInfo.permissionInfo);
        }
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 22), downloadSafeInfo.appName);
        }
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 5), downloadSafeInfo.corporationName);
        }
        // A zero package size is not written.
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 25), downloadSafeInfo.packageSize);
        }
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 56), downloadSafeInfo.appVersion);
        }
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 149), downloadSafeInfo.appPrivacyUrl);
        }
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 51), downloadSafeInfo.appPermissionInfoUrl);
        }
        if (downloadSafeInfo.introductionInfo != null && !downloadSafeInfo.introductionInfo.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 114), downloadSafeInfo.introductionInfo);
        }
        if (downloadSafeInfo.introductionInfoUrl != null && !downloadSafeInfo.introductionInfoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 182), downloadSafeInfo.introductionInfoUrl);
        }
        // Both pop-up switches are written only when true, so false shows up as an absent key.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 162), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 173), downloadSafeInfo.secWindowPopSwitch);
        }
        // The pause switch is always written, even when false, unlike the two switches above.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 42), downloadSafeInfo.downloadPauseEnable);
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 180), downloadSafeInfo.windowPopUrl);
        }
        // The tip-bar switch is also written unconditionally, matching the explicit default its
        // reader uses.
        JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 248), downloadSafeInfo.webPageTipbarSwitch);
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 22), downloadSafeInfo.webPageTipbarText);
        }
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 73), downloadSafeInfo.autoDownloadUrl);
        }
        // The compliance model is handed to putModel on every call, without the empty check used
        // for the plain fields.
        JsonUtils.putModel(jSONObject, Base64Decoder.decode(new byte[]{}, 123), downloadSafeInfo.complianceInfo);
        if (downloadSafeInfo.recordNumber != null && !downloadSafeInfo.recordNumber.equals("")) {
            JsonUtils.putValue(jSONObject, NativeDecoder.decodeToString(new byte[]{}, 132), downloadSafeInfo.recordNumber);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not a DownloadSafeInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDownloadSafeInfo((AdInfo.DownloadSafeInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast as parseJson. The result is the object the writer filled, which may be newly
     * created.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDownloadSafeInfo((AdInfo.DownloadSafeInfo) jsonModel, jSONObject);
    }
}
