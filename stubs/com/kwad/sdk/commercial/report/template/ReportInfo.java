// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// An event of the commercial reporters (create(), then the setters they call; the fields of the setters' names).
package com.kwad.sdk.commercial.report.template;

public class ReportInfo extends com.kwad.sdk.commercial.c.CommercialEvent {
    public int status;
    public String url;
    public String actionUrl;
    public String extraInfo;
    public int stage;

    public static ReportInfo create() {
        return new ReportInfo();
    }

    public ReportInfo setStage(int value) {
        this.stage = value;
        return this;
    }
}
