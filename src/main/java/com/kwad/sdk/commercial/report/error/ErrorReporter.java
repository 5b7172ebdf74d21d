/*
 * Reports scene counts and messages, plus SDK error codes. The four scene methods each build a
 * ClickEventBuilder event with its own event name and pass it to sendSceneEntry. That method wraps
 * the event in a report sampled at 0.001, with ad params taken from the scene's ad style.
 * reportErrorCode builds its own report at a sample rate of 1.0. Every public method catches
 * Throwable and forwards it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.report.error;

import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

import com.nativedecode.NativeDecoder;

import com.nativedecode.NativeDecoder.Base64Decoder;

/**
 * 这里存放一些各个异常的数据上报
 */
public final class ErrorReporter {

    /**
     * The request count is sent as adNum, and no posId is set. There is no null check on the
     * scene, so a null scene fails inside sendSceneEntry and is caught here.
     */
    public static void reportSceneCount(SceneImpl sceneImpl, int request) {
        try {
            sendSceneEntry(sceneImpl, ClickEventBuilder.create()
                    .setEventName(NativeDecoder.decode(new byte[]{}, 29))
                    .setAdNum(request));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Carries both custom and sdkExtra, alongside the scene's own adNum and posId.
     */
    public static void reportScenePosition(SceneImpl sceneImpl, String custom, String sdkExtra) {
        try {
            sendSceneEntry(sceneImpl, ClickEventBuilder.create()
                    .setEventName(Base64Decoder.decode(new byte[]{}, 71))
                    .setAdNum(sceneImpl.getAdNum())
                    .setCustomMsg(custom).setSdkExtra(sdkExtra)
                    .setPosId(sceneImpl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Sends only the scene's adNum and posId under its own event name.
     */
    public static void reportSceneAdNum(SceneImpl sceneImpl) {
        try {
            sendSceneEntry(sceneImpl, ClickEventBuilder.create()
                    .setEventName(NativeDecoder.decode(new byte[]{}, 73))
                    .setAdNum(sceneImpl.getAdNum())
                    .setPosId(sceneImpl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Like reportSceneAdNum, but adds the custom text.
     */
    public static void reportSceneMessage(SceneImpl sceneImpl, String custom) {
        try {
            sendSceneEntry(sceneImpl, ClickEventBuilder.create()
                    .setEventName(NativeDecoder.decode(new byte[]{}, 43))
                    .setAdNum(sceneImpl.getAdNum())
                    .setCustomMsg(custom)
                    .setPosId(sceneImpl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Has no try block and relies on its callers to catch failures. The sample rate of 0.001 is
     * ten times lower than the card and template reports.
     */
    private static void sendSceneEntry(SceneImpl sceneImpl, CommercialEvent data) {

        ReportDispatcher.report(ReportBuilder.newBuilder()
                .setCategory(Base64Decoder.decode(new byte[]{}, 130))
                .setSampleRate(0.001)
                .setAdParams(AdReportParams.fromAdStyle(sceneImpl.getAdStyle()))
                .setTags(Base64Decoder.decode(new byte[]{}, 43),
                        NativeDecoder.decode(new byte[]{}, 94))
                .setMessage(data));

    }

    /**
     * adStyle is used as given, without a scene. The code is mapped through
     * AdReportParams.toErrorCode, the stacktrace becomes the error message and extra becomes the
     * custom text. A sample rate of 1.0 means every call is dispatched for sampling at the full
     * rate.
     */
    public static void reportErrorCode(int adStyle, int code, String stacktrace, String extra) {
        try {
            ReportDispatcher.report(ReportBuilder.newBuilder()
                    .setCategory(NativeDecoder.decode(new byte[]{}, 250))
                    .setSampleRate(1.0)
                    .setAdParams(AdReportParams.fromAdStyle(adStyle))
                    .setTags(NativeDecoder.decode(new byte[]{}, 64), Base64Decoder.decode(new byte[]{}, 162))
                    .setMessage(ClickEventBuilder.create()
                            .setEventName(Base64Decoder.decode(new byte[]{}, 96))
                            .setCustomMsg(extra)
                            .setErrorCode(AdReportParams.toErrorCode(code))
                            .setErrorMsg(stacktrace)));

        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
