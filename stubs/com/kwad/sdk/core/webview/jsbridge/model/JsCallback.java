// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.webview.jsbridge.model;

public class JsCallback implements com.kwad.sdk.core.JsonModel {
    public boolean flag;
    public int mode;
    public int position;
    public int level;
    public com.kwad.sdk.core.webview.jsbridge.model.WebViewResult result;
    public boolean active;
    public long creativeId;
    public String extra;
    public int scene;
    public int adStyle;
    public boolean requested;
    public boolean handled;
}
