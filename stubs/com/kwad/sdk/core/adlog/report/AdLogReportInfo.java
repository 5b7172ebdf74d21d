// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.adlog.report;

public class AdLogReportInfo implements com.kwad.sdk.core.JsonModel {
    public int status;
    public int logType;
    public int retryCount;
    public int errorCode;
    public String errorMsg;
    public int sourceType;
    public int subType;
    public long duration;
}
