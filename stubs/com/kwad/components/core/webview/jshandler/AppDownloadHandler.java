// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.jshandler;

public class AppDownloadHandler {

    public static class AppDownloadInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public String appName;
        public String pkgName;
        public String version;
        public int versionCode;
        public int intValue1;
        public String md5;
        public String url;
        public String stringValue1;
        public String icon;
        public String stringValue2;
        public String appId;
        public String stringValue3;
        public boolean boolValue1;
        public boolean boolValue2;
        public boolean boolValue3;
    }
}
