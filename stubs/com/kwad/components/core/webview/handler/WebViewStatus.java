// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.handler;

public class WebViewStatus {

    public static class ProgressInfo implements com.kwad.sdk.core.JsonModel {
        public int status;
        public int progress;
    }
}
