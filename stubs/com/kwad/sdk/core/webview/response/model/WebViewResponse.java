// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.webview.response.model;

public class WebViewResponse implements com.kwad.sdk.core.JsonModel {
    public int status;
    public String contentEncoding;
    public String mimeType;
    public String content;
    public com.kwad.sdk.core.webview.response.model.WebViewHeaders headers;
}
