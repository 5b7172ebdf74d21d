// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// An event of the commercial reporters (create(), then the setters they call; the fields of the setters' names).
package com.kwad.sdk.commercial.a;

public class ActionEventBuilder extends com.kwad.sdk.commercial.c.CommercialEvent {
    public int status;
    public String url;
    public String errorMsg;
    public String downloadId;
    public String apkName;
    public String filePath;
    public long totalBytes;
    public long downloadTime;
    public long costTime;
    public int retryCount;
    public int downloadType;
    public int installFrom;
    public int installType;
    public long duration;

    public static ActionEventBuilder create() {
        return new ActionEventBuilder();
    }

    public ActionEventBuilder setStatus(int value) {
        this.status = value;
        return this;
    }

    public ActionEventBuilder setInstallFrom(int value) {
        this.installFrom = value;
        return this;
    }

    public ActionEventBuilder setInstallType(int value) {
        this.installType = value;
        return this;
    }

    public ActionEventBuilder setDuration(long value) {
        this.duration = value;
        return this;
    }

    @Override
    public ActionEventBuilder setErrorMsg(String value) {
        this.errorMsg = value;
        return this;
    }
}
