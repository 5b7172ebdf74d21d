/*
 * Sends playback events built with CommercialEventInfo, using status 1 for detail, 2 for progress
 * and 4 for errors. Each public method wraps its work in try/catch and passes any Throwable to
 * ServiceProvider, because sendReportLog itself catches nothing. sendReportLog attaches the
 * AdTemplate to the event before building the report. It then chooses the sample rate from the
 * isError flag, while the category stays the same for both.
 */
package com.kwad.sdk.commercial.b;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import com.nativedecode.NativeDecoder.oOO0ooOo;

public final class PlayReporter {

    private static void sendReport(AdTemplate adTemplate, CommercialEvent commercialEvent) {
        sendReportLog(adTemplate, false, commercialEvent);
    }

    public static void reportPlay(AdTemplate adTemplate, String detail, int code, int subCode) {
        try {
            // Forwards to reportPlayError with an empty name and a fixed error message, so this is
            // sent as a status 4 error with code 100006.
            reportPlayError(adTemplate, "", detail, code, subCode, oqNCfV.oOO0ooOo(new byte[]{}, 153));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPlayDetail(AdTemplate adTemplate, String name, String detail, int code, int subCode) {
        try {
            sendReport(adTemplate, CommercialEventInfo.create().setStatus(1).setName(name).setDetail(detail).setCode(code).setSubCode(subCode));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPlayError(AdTemplate adTemplate, String name, String detail, int code, int subCode, String errorMsg) {
        try {
            sendReportLog(adTemplate, true, CommercialEventInfo.create().setStatus(4).setName(name).setDetail(detail).setCode(code).setSubCode(subCode).setErrorCode(100006).setErrorMsg(errorMsg));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    // Error reports are sampled at 10%, others at 1%.
    private static void sendReportLog(AdTemplate adTemplate, boolean isError, CommercialEvent commercialEvent) {
        // The event is given the template before dispatch, so the report and its event refer to
        // the same ad; callers must wrap this call, as the public methods do.
        commercialEvent.setAdTemplate(adTemplate);
        ReportDispatcher.dispatch(ReportBuilder.create()
            .setCategory(oqNCfV.oOO0ooOo(new byte[]{}, 156)).setSampleRate(isError ? 0.1d : 0.01d).setAdParams(AdReportParams.from(adTemplate)).setKeys(
                oOO0ooOo.oOO0ooOo(new byte[]{}, 77), oqNCfV.oOO0ooOo(new byte[]{}, 54)).setEvent(commercialEvent));
    }

    public static void reportPlayProgress(AdTemplate adTemplate, String name, String detail, int code, int subCode) {
        try {
            sendReport(adTemplate, CommercialEventInfo.create().setStatus(2).setName(name).setDetail(detail).setCode(code).setSubCode(subCode));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
