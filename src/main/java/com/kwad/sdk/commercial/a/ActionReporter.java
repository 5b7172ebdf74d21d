/*
 * Reports ad action stages as events carrying a numeric status, one public method per status. Each
 * method fills an ActionEventBuilder from the AdTemplate and passes it to sendReport, or to
 * sendReportLog with isError true for statuses 6 and 9. sendReportLog chooses the category and
 * sample rate from that flag and attaches AdReportParams from the same template. It catches any
 * Throwable, so failures go to ServiceProvider instead of the caller.
 */
package com.kwad.sdk.commercial.a;

import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import com.nativedecode.NativeDecoder.oOO0ooOo;

public final class ActionReporter {

    /**
     * Every status other than 6 and 9 goes through here, so it gets the non-error category and the
     * 0.1 sample rate.
     */
    private static void sendReport(AdTemplate adTemplate, CommercialEvent commercialEvent) {
        sendReportLog(adTemplate, false, commercialEvent);
    }

    // Error reports use their own category and are always sampled; others at 10%.
    private static void sendReportLog(AdTemplate adTemplate, boolean isError, CommercialEvent commercialEvent) {
        // The whole build-and-dispatch chain sits inside the try, so an exception from
        // AdReportParams.from or from the builder is caught too.
        try {
            ReportDispatcher.dispatch(ReportBuilder.create()
                .setCategory(isError ? oOO0ooOo.oOO0ooOo(new byte[]{}, 3) : oOO0ooOo.oOO0ooOo(new byte[]{}, 217))
                .setSampleRate(isError ? 1.0d : 0.1d).setAdParams(AdReportParams.from(adTemplate)).setKeys(
                    oOO0ooOo.oOO0ooOo(new byte[]{}, 109), oOO0ooOo.oOO0ooOo(new byte[]{}, 233)).setEvent(commercialEvent));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportStage3(AdTemplate adTemplate) {
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(3).withAdTemplate(adTemplate));
    }

    public static void reportStage4(AdTemplate adTemplate) {
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(4).withAdTemplate(adTemplate));
    }

    public static void reportStage5(AdTemplate adTemplate) {
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(5).withAdTemplate(adTemplate));
    }

    public static void reportSdkError(AdTemplate adTemplate) {
        // Delegates to reportError with code 100002 and an empty message, so it is sent as a
        // status 6 error report.
        reportError(adTemplate, 100002, "");
    }

    public static void reportInstallFromUser(AdTemplate adTemplate) {
        // Install source is 1 when mInstallApkFormUser is set and 2 otherwise.
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(7).setInstallFrom(adTemplate.mInstallApkFormUser ? 1 : 2).withAdTemplate(adTemplate));
    }

    public static void reportInstallResult(AdTemplate adTemplate) {
        // Install type checks mInstallApkFromSDK first: with it false and mClickOpenAppStore true
        // the value is 2, and with both false it is 0.
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(8).setInstallFrom(adTemplate.mInstallApkFormUser ? 1 : 2).setInstallType(adTemplate.mInstallApkFromSDK ? 1 : adTemplate.mClickOpenAppStore ? 2 : 0).withAdTemplate(adTemplate));
    }

    public static void reportAppStoreOpen(AdTemplate adTemplate) {
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(10).setInstallType(adTemplate.mInstallApkFromSDK ? 1 : adTemplate.mClickOpenAppStore ? 2 : 0).withAdTemplate(adTemplate));
    }

    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendReportLog(adTemplate, true, ActionEventBuilder.create().setStatus(6).withAdTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportInstallError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        // Status 9 error report; the error code set on the event is the constant 100003.
        sendReportLog(adTemplate, true, ActionEventBuilder.create().setStatus(9).setInstallFrom(adTemplate.mInstallApkFormUser ? 1 : 2).withAdTemplate(adTemplate).setErrorCode(100003).setErrorMsg(errorMsg));
    }

    public static void reportDuration(AdTemplate adTemplate, long duration) {
        // Status 2 carries the caller's duration value unchanged.
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(2).setDuration(duration).withAdTemplate(adTemplate));
    }

    public static void reportStage1(AdTemplate adTemplate) {
        sendReport(adTemplate, ActionEventBuilder.create().setStatus(1).withAdTemplate(adTemplate));
    }
}
