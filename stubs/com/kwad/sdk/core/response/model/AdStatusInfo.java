// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class AdStatusInfo implements com.kwad.sdk.core.JsonModel {
    public boolean loadFromCache;
    public long loadDataTime;
    public long downloadFinishTime;
    public int downloadType;
    public long downloadSize;
    public int downloadStatus;
}
