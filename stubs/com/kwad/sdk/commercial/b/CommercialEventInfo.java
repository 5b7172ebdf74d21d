// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// An event of the commercial reporters (create(), then the setters they call; the fields of the setters' names).
package com.kwad.sdk.commercial.b;

public class CommercialEventInfo extends com.kwad.sdk.commercial.c.CommercialEvent {
    public int status;
    public String url;
    public String errorMsg;
    public String sceneName;
    public String extraMsg;
    public int errorCode;
    public int retryCount;
    public String name;
    public String detail;
    public int code;
    public int subCode;

    public static CommercialEventInfo create() {
        return new CommercialEventInfo();
    }

    public CommercialEventInfo setStatus(int value) {
        this.status = value;
        return this;
    }

    public CommercialEventInfo setName(String value) {
        this.name = value;
        return this;
    }

    public CommercialEventInfo setDetail(String value) {
        this.detail = value;
        return this;
    }

    public CommercialEventInfo setCode(int value) {
        this.code = value;
        return this;
    }

    public CommercialEventInfo setSubCode(int value) {
        this.subCode = value;
        return this;
    }

    @Override
    public CommercialEventInfo setErrorMsg(String value) {
        this.errorMsg = value;
        return this;
    }

    @Override
    public CommercialEventInfo setErrorCode(int value) {
        this.errorCode = value;
        return this;
    }
}
