// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// An event of the commercial reporters (create(), then the setters they call; the fields of the setters' names).
package com.kwad.sdk.commercial.report.error;

public class ClickEventBuilder extends com.kwad.sdk.commercial.c.CommercialEvent {
    public String primaryInfo;
    public boolean primaryFlag;
    public int adNum;
    public boolean secondaryFlag;
    public String secondaryInfo;
    public String adSource;
    public String type;
    public String eventName;
    public boolean flagged;

    public static ClickEventBuilder create() {
        return new ClickEventBuilder();
    }

    public ClickEventBuilder setType(String value) {
        this.type = value;
        return this;
    }

    public ClickEventBuilder setEventName(String value) {
        this.eventName = value;
        return this;
    }

    public ClickEventBuilder setFlagged(boolean value) {
        this.flagged = value;
        return this;
    }

    public ClickEventBuilder setAdNum(int value) {
        this.adNum = value;
        return this;
    }
}
