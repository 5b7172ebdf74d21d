/*
 * Converts the app and device description model used by the web view layer to and from an org.json
 * object, one field per key, with each key produced at run time by one of the two decoder classes
 * rather than written as a literal. Reading goes through readFields and writing through
 * writeFields. The two public interface methods only cast the generic model and delegate, so they
 * hold no state of their own. Reading assigns every field it maps, while writing adds only fields
 * that differ from their default, so a zero number, a false flag or empty text leaves no key
 * behind.
 */
package com.kwad.sdk.core.json.adapter;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import com.nativedecode.NativeDecoder.Base64Decoder;

import org.json.JSONObject;

/**
 * Keeps no fields and does all its work in the two static helpers, so one instance can serve any
 * number of models.
 */
public final class AppInfoParser implements JsonConverter {
    /**
     * Fills the given model in place from the object, one key after another. Strings go through
     * optString and numbers through optInt, so a missing key yields empty text or 0 instead of
     * throwing, and the model ends up with the same defaults that writeFields leaves out.
     */
    private static void readFields(com.kwad.sdk.core.webview.data.WebViewData.AppInfo appInfo, JSONObject jSONObject) {
        // A null object returns at once and leaves every field of the model as it was, so parsing
        // null does nothing rather than resetting the fields to defaults.
        if (jSONObject == null) {
            return;
        }
        // With org.json, a key holding JSON null reads through optString as the four-letter text
        // null; for example, a value of null gives "null", which the next check turns into "",
        // matching what a missing key gives. A real string whose text is null is cleared the same
        // way.
        appInfo.deviceId = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(appInfo.deviceId)) {
            appInfo.deviceId = "";
        }
        // optInt returns 0 when the key is absent or the value can't be read as a number, and a
        // numeric string such as "3" is accepted as 3.
        appInfo.deviceType = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 122));
        appInfo.brand = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 148));
        if (JSONObject.NULL.toString().equals(appInfo.brand)) {
            appInfo.brand = "";
        }
        appInfo.manufacturer = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(appInfo.manufacturer)) {
            appInfo.manufacturer = "";
        }
        appInfo.screenWidth = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 174));
        appInfo.sdkType = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 74));
        appInfo.appVersion = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 226));
        if (JSONObject.NULL.toString().equals(appInfo.appVersion)) {
            appInfo.appVersion = "";
        }
        appInfo.appName = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 208));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.appId = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.packageName = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 165));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }
        appInfo.language = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(appInfo.language)) {
            appInfo.language = "";
        }
        appInfo.country = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(appInfo.country)) {
            appInfo.country = "";
        }
        appInfo.networkType = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 204));
        if (JSONObject.NULL.toString().equals(appInfo.networkType)) {
            appInfo.networkType = "";
        }
        appInfo.carrier = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(appInfo.carrier)) {
            appInfo.carrier = "";
        }
        appInfo.model = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 4));
        if (JSONObject.NULL.toString().equals(appInfo.model)) {
            appInfo.model = "";
        }
        appInfo.osVersion = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(appInfo.osVersion)) {
            appInfo.osVersion = "";
        }
        appInfo.osType = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 75));
        appInfo.systemVersion = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 208));
        if (JSONObject.NULL.toString().equals(appInfo.systemVersion)) {
            appInfo.systemVersion = "";
        }
        appInfo.ramSize = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 231));
        appInfo.romVersion = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 41));
        if (JSONObject.NULL.toString().equals(appInfo.romVersion)) {
            appInfo.romVersion = "";
        }
        appInfo.timezone = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 10));
        if (JSONObject.NULL.toString().equals(appInfo.timezone)) {
            appInfo.timezone = "";
        }
        appInfo.ua = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(appInfo.ua)) {
            appInfo.ua = "";
        }
        // optBoolean gives false for an absent key or a value it can't read as a boolean, so an
        // unreadable flag counts as not set.
        appInfo.rooted = jSONObject.optBoolean(Base64Decoder.decode(new byte[]{}, 99));
        appInfo.bootTime = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 75));
        appInfo.uptime = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 172));
        appInfo.cpu = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(appInfo.cpu)) {
            appInfo.cpu = "";
        }
        appInfo.cpuModel = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 122));
        if (JSONObject.NULL.toString().equals(appInfo.cpuModel)) {
            appInfo.cpuModel = "";
        }
        appInfo.kernelVersion = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 114));
        if (JSONObject.NULL.toString().equals(appInfo.kernelVersion)) {
            appInfo.kernelVersion = "";
        }
        appInfo.appLanguage = jSONObject.optString(Base64Decoder.decode(new byte[]{}, 113));
        if (JSONObject.NULL.toString().equals(appInfo.appLanguage)) {
            appInfo.appLanguage = "";
        }
        appInfo.totalMemory = jSONObject.optInt(Base64Decoder.decode(new byte[]{}, 46));
        appInfo.totalStorage = jSONObject.optInt(NativeDecoder.decode(new byte[]{}, 193));
        appInfo.resolution = jSONObject.optString(NativeDecoder.decode(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(appInfo.resolution)) {
            appInfo.resolution = "";
        }
    }

    /**
     * Writes the model's non-default fields into the given object and returns it; the model itself
     * is not changed.
     */
    private static JSONObject writeFields(com.kwad.sdk.core.webview.data.WebViewData.AppInfo appInfo, JSONObject jSONObject) {
        // When the caller passes null a fresh object is made, so callers must use the return value
        // rather than their argument to see the output.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings are written only when non-null and non-empty. A field that readFields turned
        // from JSON null into "" therefore produces no key, so null and empty text look the same
        // on output.
        if (appInfo.deviceId != null && !appInfo.deviceId.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 227), appInfo.deviceId);
        }
        // Numbers are written only when not 0, so a real value of 0 (for instance a deviceType of
        // 0) can't be told apart from an unset one, and the key is simply absent. A skipped key
        // also leaves any value the passed object already held under that key untouched.
        if (appInfo.deviceType != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 40), appInfo.deviceType);
        }
        if (appInfo.brand != null && !appInfo.brand.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 177), appInfo.brand);
        }
        if (appInfo.manufacturer != null && !appInfo.manufacturer.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 50), appInfo.manufacturer);
        }
        if (appInfo.screenWidth != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 6), appInfo.screenWidth);
        }
        if (appInfo.sdkType != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 210), appInfo.sdkType);
        }
        if (appInfo.appVersion != null && !appInfo.appVersion.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 160), appInfo.appVersion);
        }
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 29), appInfo.appName);
        }
        if (appInfo.appId != null && !appInfo.appId.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 173), appInfo.appId);
        }
        if (appInfo.packageName != null && !appInfo.packageName.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 175), appInfo.packageName);
        }
        if (appInfo.language != null && !appInfo.language.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 237), appInfo.language);
        }
        if (appInfo.country != null && !appInfo.country.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 137), appInfo.country);
        }
        if (appInfo.networkType != null && !appInfo.networkType.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 173), appInfo.networkType);
        }
        if (appInfo.carrier != null && !appInfo.carrier.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 34), appInfo.carrier);
        }
        if (appInfo.model != null && !appInfo.model.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 10), appInfo.model);
        }
        if (appInfo.osVersion != null && !appInfo.osVersion.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 17), appInfo.osVersion);
        }
        if (appInfo.osType != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 229), appInfo.osType);
        }
        if (appInfo.systemVersion != null && !appInfo.systemVersion.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 208), appInfo.systemVersion);
        }
        if (appInfo.ramSize != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 48), appInfo.ramSize);
        }
        if (appInfo.romVersion != null && !appInfo.romVersion.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 65), appInfo.romVersion);
        }
        if (appInfo.timezone != null && !appInfo.timezone.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 239), appInfo.timezone);
        }
        if (appInfo.ua != null && !appInfo.ua.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 139), appInfo.ua);
        }
        // Only a true flag is written; false is left out like the other defaults, and reading an
        // absent key gives false again.
        if (appInfo.rooted) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 228), appInfo.rooted);
        }
        if (appInfo.bootTime != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 203), appInfo.bootTime);
        }
        if (appInfo.uptime != 0) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 61), appInfo.uptime);
        }
        if (appInfo.cpu != null && !appInfo.cpu.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 150), appInfo.cpu);
        }
        if (appInfo.cpuModel != null && !appInfo.cpuModel.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 242), appInfo.cpuModel);
        }
        if (appInfo.kernelVersion != null && !appInfo.kernelVersion.equals("")) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 7), appInfo.kernelVersion);
        }
        if (appInfo.appLanguage != null && !appInfo.appLanguage.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 129), appInfo.appLanguage);
        }
        if (appInfo.totalMemory != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 116), appInfo.totalMemory);
        }
        if (appInfo.totalStorage != 0) {
            JsonHelper.putValue(jSONObject, Base64Decoder.decode(new byte[]{}, 82), appInfo.totalStorage);
        }
        if (appInfo.resolution != null && !appInfo.resolution.equals("")) {
            JsonHelper.putValue(jSONObject, NativeDecoder.decode(new byte[]{}, 78), appInfo.resolution);
        }
        // The returned object is the one passed in, or the new one created above when null was
        // passed.
        return jSONObject;
    }

    /**
     * Entry point from the generic converter interface for reading. The cast throws
     * ClassCastException if the model is not this app info type, and a null object leaves the
     * model unchanged.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.core.webview.data.WebViewData.AppInfo) jsonModel, jSONObject);
    }

    /**
     * Entry point from the interface for writing; the same cast rule as parseJson applies, and the
     * result is whatever writeFields returns.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.core.webview.data.WebViewData.AppInfo) jsonModel, jSONObject);
    }
}
