// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.jshandler;

public class AppStatusHandler {

    public static class AppInfo implements com.kwad.sdk.core.JsonModel {
        public String appName;
        public String pkgName;
        public String version;
        public int versionCode;
        public long packageSize;
        public String md5;
        public String url;
        public String icon;
        public String description;
    }

    public static class RatioInfo implements com.kwad.sdk.core.JsonModel {
        public double ratio;
        public int status;
    }
}
