// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.jshandler;

public class DownloadStatusHandler {

    public static class DownloadProgress implements com.kwad.sdk.core.JsonModel {
        public int status;
        public int progress;
    }

    public static class PackageInfo2 implements com.kwad.sdk.core.JsonModel {
        public String appName;
        public String packageName;
    }
}
