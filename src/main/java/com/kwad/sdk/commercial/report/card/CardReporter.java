/*
 * Sends sampled ad telemetry for cards: card errors and clicks tied to a scene, and checks on an
 * ad template's material that send one report for each missing field. Each report is built with
 * ReportBuilder from a category, a sample rate of 0.01, ad params, two tags and a message, and is
 * then handed to ReportDispatcher. The scene-based methods return early when the scene is null.
 * reportCardError, reportCardClick and reportMaterialIssues catch any Throwable and pass it to
 * ServiceProvider.reportSdkCaughtException, so a failure while building or dispatching does not
 * reach their caller.
 */
package com.kwad.sdk.commercial.report.card;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder;
import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ExceptionUtils;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 这里存放卡片类的数据上报
 */
public final class CardReporter {
    /**
     * Reports a card error for a scene with the fixed error code 100013. The ad params come from
     * the scene's ad style, and the message carries sdkExtra, the custom text, the scene's posId
     * and llsid.
     */
    public static void reportCardError(@Nullable SceneImpl sceneImpl, long llsid, String sdkExtra, String custom) {
        // A null scene sends nothing, because both the posId and the ad style are read from it.
        if (null == sceneImpl) {
            return;
        }
        try {
            ReportDispatcher.report(ReportBuilder.newBuilder()
                    .setCategory(NativeDecoder.decode(new byte[]{}, 104))
                    .setSampleRate(0.01)
                    .setAdParams(AdReportParams.fromAdStyle(sceneImpl.getAdStyle()))
                    .setTags(Base64Decoder.decode(new byte[]{}, 156),
                            Base64Decoder.decode(new byte[]{}, 14))
                    .setMessage(CommercialDetail.create()
                            .setSdkExtra(sdkExtra)
                            .setCustomMsg(custom)
                            .setErrorCode(100013)
                            .setPosId(sceneImpl.posId)
                            .setLlsid(llsid))
            );
        } catch (Throwable e) {
            // Any failure is forwarded here instead of being rethrown, so the caller's flow
            // continues.
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Same report shape as reportCardError but with no error code. The sources string is stored in
     * the sdkExtra field of the message.
     */
    public static void reportCardClick(@Nullable SceneImpl sceneImpl, long llsid, String sources) {
        if (null == sceneImpl) {
            return;
        }
        try {
            ReportDispatcher.report(ReportBuilder.newBuilder()
                    .setCategory(Base64Decoder.decode(new byte[]{}, 84))
                    .setSampleRate(0.01)
                    .setAdParams(AdReportParams.fromAdStyle(sceneImpl.getAdStyle()))
                    .setTags(NativeDecoder.decode(new byte[]{}, 230),
                            Base64Decoder.decode(new byte[]{}, 124))
                    .setMessage(CommercialDetail.create()
                            .setSdkExtra(sources)
                            .setPosId(sceneImpl.posId)
                            .setLlsid(llsid))
            );
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Checks a template and sends one template event per problem found, so a single call can send
     * several reports. For example, a template with llsid 0 and ad id 0 sends two. If any lookup
     * below throws, such as on a missing ad info or material feature, the rest of the checks are
     * skipped and the Throwable is forwarded.
     */
    public static void reportMaterialIssues(@NonNull AdTemplate adTemplate) {
        try {

            // An llsid of zero is treated as missing.
            if (adTemplate.llsid == 0) {
                reportTemplateEvent(adTemplate,
                        Base64Decoder.decode(new byte[]{}, 81),
                        "");
            }
            if (AdTemplateHelper.getAdId(adTemplate) == 0) {
                reportTemplateEvent(adTemplate,
                        NativeDecoder.decode(new byte[]{}, 227),
                        "");
            }

            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            // Operation type 1 checks the app package name and type 2 checks the web URL. Any
            // other value skips this check.
            if (adInfo.adBaseInfo.adOperationType == 1) {
                String packageName = AdInfoHelper.getAppPackageName(adInfo);
                // The report fires only when ExceptionUtils.isNullString accepts the value, and
                // that same value is sent as sdkExtra.
                if (ExceptionUtils.isNullString(packageName)) {
                    reportTemplateEvent(adTemplate,
                            Base64Decoder.decode(new byte[]{}, 178),
                            packageName);
                }
            } else if (adInfo.adBaseInfo.adOperationType == 2) {
                // Despite its name, this variable holds the web URL here.
                String packageName = AdInfoHelper.getWebUrl(adInfo);
                if (ExceptionUtils.isNullString(packageName)) {
                    reportTemplateEvent(adTemplate,
                            Base64Decoder.decode(new byte[]{}, 113),
                            packageName);
                }
            }

            AdInfo.AdMaterialInfo.MaterialFeature materialFeature = AdInfoHelper.getMaterialFeature(adInfo);
            // Feature types 1 and 2 check materialUrl, type 3 checks the size and then the
            // concatenation, and other types are not checked.
            int featureFormat = materialFeature.featureType;
            String featureLink = materialFeature.materialUrl;
            if (featureFormat == 1) {
                if (ExceptionUtils.isNullString(featureLink)) {
                    reportTemplateEvent(adTemplate,
                            NativeDecoder.decode(new byte[]{}, 11),
                            featureLink);
                }
            } else if (featureFormat == 2) {
                if (ExceptionUtils.isNullString(featureLink)) {
                    reportTemplateEvent(adTemplate,
                            Base64Decoder.decode(new byte[]{}, 101),
                            featureLink);
                }
            } else if (featureFormat == 3) {
                long size = AdInfoHelper.getMaterialSize(adInfo);
                String concatenation = AdInfoHelper.getConcatenation(adInfo);
                // A zero size is reported first, and the concatenation is checked only when the
                // size is non-zero, so this branch sends at most one report.
                if (size == 0) {
                    reportTemplateEvent(adTemplate,
                            NativeDecoder.decode(new byte[]{}, 209),
                            "");
                } else if (TextUtils.isEmpty(concatenation)) {
                    // This uses the same decoder arguments as the ad id check above, so both
                    // reports carry the same custom text.
                    reportTemplateEvent(adTemplate,
                            NativeDecoder.decode(new byte[]{}, 227),
                            concatenation);
                }
            }
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Shortcut to reportTemplateEvent with a fixed custom text. It has no try block, so exceptions
     * reach the caller.
     */
    public static void reportTemplateMessage(AdTemplate adTemplate, String sdkExtra) {
        reportTemplateEvent(adTemplate,
                NativeDecoder.decode(new byte[]{}, 49),
                sdkExtra);
    }

    /**
     * Builds a template-based report: the ad params come from AdReportParams.fromTemplate and the
     * payload is attached with withAdTemplate, at a sample rate of 0.01. The parameter order is
     * custom and then sdkExtra, which is why reportMaterialIssues passes the offending value last.
     * It has no catch of its own.
     */
    public static void reportTemplateEvent(AdTemplate adTemplate, String custom, String sdkExtra) {
        ReportDispatcher.report(ReportBuilder.newBuilder()
                .setCategory(NativeDecoder.decode(new byte[]{}, 150))
                .setSampleRate(0.01)
                .setAdParams(AdReportParams.fromTemplate(adTemplate))
                .setTags(NativeDecoder.decode(new byte[]{}, 220),
                        NativeDecoder.decode(new byte[]{}, 195))
                .setMessage(CommercialPayload.create()
                        .setCustomMsg(custom)
                        .setSdkExtra(sdkExtra)
                        .withAdTemplate(adTemplate)));
    }
}
