// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class HttpDnsInfo implements com.kwad.sdk.core.JsonModel {
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> recommendList;
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> backUpList;
    public java.util.List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> otherList;

    public static class IpInfo implements com.kwad.sdk.core.JsonModel {
        public String ip;
        public int weight;
    }
}
