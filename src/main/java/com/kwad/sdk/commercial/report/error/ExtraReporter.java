/*
 * Sends two extra events through the same ClickEventBuilder used for clicks, but under their own
 * category and key pair with a 0.001 sample rate. Each public method catches any Throwable and
 * passes it to ServiceProvider.
 */
package com.kwad.sdk.commercial.report.error;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import com.nativedecode.NativeDecoder.oOO0ooOo;

public final class ExtraReporter {

    private static void sendReport(AdTemplate adTemplate, CommercialEvent commercialEvent) {
        // The template is attached before the report is built, so the event and AdReportParams
        // describe the same ad.
        commercialEvent.setAdTemplate(adTemplate);
        ReportDispatcher.dispatch(ReportBuilder.create().setCategory(oqNCfV.oOO0ooOo(new byte[]{}, 154)).setSampleRate(0.001d).setAdParams(AdReportParams.from(adTemplate)).setKeys(
                oOO0ooOo.oOO0ooOo(new byte[]{}, 206), oOO0ooOo.oOO0ooOo(new byte[]{}, 79)).setEvent(commercialEvent));
    }

    public static void reportExtraEvent2(AdTemplate adTemplate) {
        try {
            // The type value comes from oqNCfV with 48, while reportExtraEvent1 uses oOO0ooOo with
            // 205.
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 48)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportExtraEvent1(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 205)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
