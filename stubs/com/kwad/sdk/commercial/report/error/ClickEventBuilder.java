// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.commercial.report.error;

public class ClickEventBuilder implements com.kwad.sdk.core.JsonModel {
    public String primaryInfo;
    public boolean primaryFlag;
    public int adNum;
    public boolean secondaryFlag;
    public String secondaryInfo;
    public String adSource;
}
