// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.jshandler;

public class DeviceInfoHandler {

    public static class AppDeviceInfo implements com.kwad.sdk.core.JsonModel {
        public String sdkVersion;
        public int sdkVersionCode;
        public String componentVersion;
        public int componentVersionCode;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String deviceId;
        public String extendedDeviceId;
        public String model;
        public String osVersion;
        public int networkType;
        public String manufacturer;
        public int osApiLevel;
        public String brand;
        public String locale;
        public int screenWidth;
        public int screenHeight;
        public int statusBarHeight;
        public int titleBarHeight;
    }
}
