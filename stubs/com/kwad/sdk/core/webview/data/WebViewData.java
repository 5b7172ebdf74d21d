// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.webview.data;

public class WebViewData {

    public static class AppInfo implements com.kwad.sdk.core.JsonModel {
        public String deviceId;
        public int deviceType;
        public String brand;
        public String manufacturer;
        public int screenWidth;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String packageName;
        public String language;
        public String country;
        public String networkType;
        public String carrier;
        public String model;
        public String osVersion;
        public int osType;
        public String systemVersion;
        public int ramSize;
        public String romVersion;
        public String timezone;
        public String ua;
        public boolean rooted;
        public int bootTime;
        public int uptime;
        public String cpu;
        public String cpuModel;
        public String kernelVersion;
        public String appLanguage;
        public int totalMemory;
        public int totalStorage;
        public String resolution;
    }
}
