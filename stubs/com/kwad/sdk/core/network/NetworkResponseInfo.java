// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.network;

public class NetworkResponseInfo implements com.kwad.sdk.core.JsonModel {
    public long requestStartTime;
    public long requestEndTime;
    public long requestCostTime;
    public int retryCount;
    public long dnsStartTime;
    public long dnsEndTime;
    public long connectStartTime;
    public long connectEndTime;
    public long tlsStartTime;
    public long tlsEndTime;
    public long requestHeaderStartTime;
    public long requestHeaderEndTime;
    public long requestBodyStartTime;
    public long requestBodyEndTime;
    public long responseHeaderStartTime;
    public long responseHeaderEndTime;
    public long responseBodyStartTime;
    public int httpCode;
    public String errorMessage;
    public int errorCode;
    public int result;
    public long responseBodyEndTime;
    public String host;
    public int protocolType;
    public int connectionReused;
    public int proxyType;
    public int networkType;
}
