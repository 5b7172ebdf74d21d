// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The ad parameters of a commercial report: the ad style, slot and request id of an ad template, or an ad style alone.
// toErrorCode keeps the code as it is (no file shows another mapping).
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdReportParams {
    public int adStyle;
    public long posId;
    public long llsid;

    public static AdReportParams from(AdTemplate adTemplate) {
        AdReportParams params = new AdReportParams();
        if (adTemplate != null) {
            params.adStyle = adTemplate.adStyle;
            params.posId = adTemplate.posId;
            params.llsid = adTemplate.llsid;
        }
        return params;
    }

    public static AdReportParams fromTemplate(AdTemplate adTemplate) {
        return from(adTemplate);
    }

    public static AdReportParams fromAdStyle(int adStyle) {
        AdReportParams params = new AdReportParams();
        params.adStyle = adStyle;
        return params;
    }

    public static int toErrorCode(int code) {
        return code;
    }
}
