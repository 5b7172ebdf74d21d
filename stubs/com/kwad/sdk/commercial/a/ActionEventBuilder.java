// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.a;

public class ActionEventBuilder implements com.kwad.sdk.core.JsonModel {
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
}
