// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.webview.bridge.model;

public class WebViewRect implements com.kwad.sdk.core.JsonModel {
    public double x;
    public double y;
    public int width;
    public int height;
}
