/*
 * Reports the stages of template rendering for an ad template: stages 1 to 5 as progress and stage
 * 6 as a failure with error code 100007. Each public method builds a ReportInfo with its stage and
 * sdkExtra and goes through sendTemplateEntryWithFlag. That method attaches the template to the
 * event and picks the sample rate from an importance flag. Every public method catches Throwable
 * and forwards it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.report.template;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 这里存放的是各个场景中模板渲染的过程中的一些数据上报
 */
public final class TemplateReporter {
    /**
     * Stages one to five differ only in the stage number they set, and sdkExtra is passed through
     * unchanged.
     */
    public static void reportTemplateStageOne(AdTemplate adTemplate, String sdkExtra) {
        try {
            sendTemplateEntry(adTemplate, ReportInfo.create()
                    .setStage(1)
                    .setSdkExtra(sdkExtra));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTemplateStageTwo(AdTemplate adTemplate, String sdkExtra) {
        try {
            sendTemplateEntry(adTemplate, ReportInfo.create()
                    .setStage(2)
                    .setSdkExtra(sdkExtra));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTemplateStageThree(AdTemplate adTemplate, String sdkExtra) {
        try {
            sendTemplateEntry(adTemplate, ReportInfo.create()
                    .setStage(3)
                    .setSdkExtra(sdkExtra));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTemplateStageFour(AdTemplate adTemplate, String sdkExtra) {
        try {
            sendTemplateEntry(adTemplate, ReportInfo.create()
                    .setStage(4)
                    .setSdkExtra(sdkExtra));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportTemplateStageFive(AdTemplate adTemplate, String sdkExtra) {
        try {
            sendTemplateEntry(adTemplate, ReportInfo.create()
                    .setStage(5)
                    .setSdkExtra(sdkExtra));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Importance is true, so the failure is sampled at 0.1 instead of 0.01. The custom text goes
     * into errorMsg, not customMsg.
     */
    public static void reportTemplateFailure(AdTemplate adTemplate, String sdkExtra, String custom) {
        try {
            sendTemplateEntryWithFlag(adTemplate, true, ReportInfo.create()
                    .setStage(6)
                    .setSdkExtra(sdkExtra)
                    .setErrorCode(100007)
                    .setErrorMsg(custom));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Passes importance false, which gives the progress stages a sample rate of 0.01.
     */
    private static void sendTemplateEntry(AdTemplate adTemplate, CommercialEvent data) {
        sendTemplateEntryWithFlag(adTemplate, false, data);
    }

    private static void sendTemplateEntryWithFlag(AdTemplate adTemplate, boolean importance, CommercialEvent data) {
        // The event passed in is changed in place to carry the template before it is dispatched.
        data.setAdTemplate(adTemplate);
        // For example, reportTemplateFailure passes true and gets 0.1, while stage three passes
        // false and gets 0.01.
        double probability = importance ? 0.1 : 0.01;

        ReportDispatcher.report(ReportBuilder.newBuilder()
                .setCategory(Base64Decoder.decode(new byte[]{}, 7))
                .setSampleRate(probability)
                .setAdParams(AdReportParams.fromTemplate(adTemplate))
                .setTags(NativeDecoder.decode(new byte[]{}, 75),
                        NativeDecoder.decode(new byte[]{}, 197))
                .setMessage(data));
    }
}
