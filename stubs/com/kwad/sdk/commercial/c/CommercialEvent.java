// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.c;

public class CommercialEvent implements com.kwad.sdk.core.JsonModel {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int errorCode;
    public String errorMsg;
    public int campaignType;
    public int ocpcActionType;
    public int industryFirstLevelId;
    public int adOperationType;
    public int webUriSourceType;
}
