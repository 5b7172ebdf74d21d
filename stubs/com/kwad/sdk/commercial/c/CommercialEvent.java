// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// Also the base of the commercial reporters' events: the setters they call fill the fields of those names (the custom
// message and SDK extra are held as set); an ad template gives its slot and request ids and its first ad's ids.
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
    public String customMsg;
    public String sdkExtra;

    public CommercialEvent setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public CommercialEvent setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public CommercialEvent setCustomMsg(String customMsg) {
        this.customMsg = customMsg;
        return this;
    }

    public CommercialEvent setSdkExtra(String sdkExtra) {
        this.sdkExtra = sdkExtra;
        return this;
    }

    public CommercialEvent setPosId(long posId) {
        this.posId = posId;
        return this;
    }

    public CommercialEvent setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }

    public CommercialEvent setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        return withAdTemplate(adTemplate);
    }

    public CommercialEvent withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        if (adTemplate == null) {
            return this;
        }
        posId = adTemplate.posId;
        llsid = adTemplate.llsid;
        if (adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty() && adTemplate.adInfoList.get(0).adBaseInfo != null) {
            com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo info = adTemplate.adInfoList.get(0).adBaseInfo;
            creativeId = info.creativeId;
            campaignType = info.campaignType;
            adOperationType = info.adOperationType;
            industryFirstLevelId = info.industryFirstLevelId;
        }
        return this;
    }
}
