// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.components.core.webview.jshandler.live;

public class LiveStatusParams implements com.kwad.sdk.core.JsonModel {
    public int showLiveStatus;
    public int showLiveStyle;
}
