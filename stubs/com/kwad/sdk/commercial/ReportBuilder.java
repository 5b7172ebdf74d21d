// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// A commercial report as the reporters build it: category, sample rate, ad parameters, two keys (tags) and the
// event (message). create/newBuilder, setKeys/setTags and setEvent/setMessage are the two forms the reporters use.
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.c.CommercialEvent;

public final class ReportBuilder {
    public String category;
    public double sampleRate;
    public AdReportParams adParams;
    public String[] keys = new String[0];
    public CommercialEvent event;

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public static ReportBuilder newBuilder() {
        return new ReportBuilder();
    }

    public ReportBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public ReportBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public ReportBuilder setAdParams(AdReportParams adParams) {
        this.adParams = adParams;
        return this;
    }

    public ReportBuilder setKeys(String... keys) {
        this.keys = keys;
        return this;
    }

    public ReportBuilder setTags(String... tags) {
        return setKeys(tags);
    }

    public ReportBuilder setEvent(CommercialEvent event) {
        this.event = event;
        return this;
    }

    public ReportBuilder setMessage(CommercialEvent message) {
        return setEvent(message);
    }
}
