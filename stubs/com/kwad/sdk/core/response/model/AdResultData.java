// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The result of an ad request: its ad templates (and a test error message, none here).
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdResultData {
    public List<AdTemplate> adTemplateList;
    public String testErrorMsg;

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }

    public void setAdTemplateList(List<AdTemplate> adTemplateList) {
        this.adTemplateList = adTemplateList;
    }
}
