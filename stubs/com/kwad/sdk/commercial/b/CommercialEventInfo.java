// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.b;

public class CommercialEventInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public String url;
    public String errorMsg;
    public String sceneName;
    public String extraMsg;
    public int errorCode;
    public int retryCount;
}
