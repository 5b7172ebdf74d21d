/*
 * Loads interstitial ads for a caller's scene and hands the usable ones back through the caller's
 * listener. It refuses early if the SDK is not initialized. Otherwise it converts the scene,
 * builds a request whose listener receives the result, and passes that request to KsAdLoadManager.
 * On a result, the listener drops null templates and preloads content for any template with a
 * download URL. It wraps each kept template in an InterstitialAdWrapper, then caches the list and
 * delivers it. Every call into the caller's listener is posted through
 * ExceptionUtils.runOnUiThread.
 */
package com.kwad.components.ad.interstitial;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.interstitial.preload.AdPreloader;
import com.kwad.components.ad.interstitial.report.InterstitialReporter;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter;
import com.kwad.components.core.modules.ad.cache.AdCacheComponent;
import com.kwad.components.core.request.RequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.RequestModels;
import com.kwad.components.core.strategy.AdStrategies;
import com.kwad.sdk.SdkHolder;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.report.error.ErrorReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.helper.AdHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.helper.AdResultHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.DebugLog;
import com.kwad.sdk.utils.ExceptionUtils;
import com.kwad.sdk.utils.UiTask;

import java.util.ArrayList;
import java.util.List;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class InterstitialAdLoader {

    public static void loadInterstitialAd(@NonNull final KsScene ksScene, @NonNull final KsLoadManager.InterstitialAdListener interstitialAdListener) {
        // Without an initialized SDK no request is sent; the caller gets DEFAULT_ERROR on the UI
        // thread and the method returns.
        if (!SdkHolder.getInstance().isInited()) {
            Logger2.e(NativeDecoder.decodeToString(new byte[]{}, 16), NativeDecoder.decodeToString(new byte[]{}, 29));
            ExceptionUtils.runOnUiThread(new UiTask() {
                @Override
                public final void doTask() {
                    interstitialAdListener.onError(ErrorCodes.DEFAULT_ERROR.errorCode, ErrorCodes.DEFAULT_ERROR.msg + NativeDecoder.decodeToString(new byte[]{}, 65));
                }
            });
            return;
        }
        // The converted SceneImpl is captured by the listener below, which uses it for reporting,
        // as the fallback scene of each template, and when building each wrapper.
        final SceneImpl sceneImpl = SceneImpl.covert(ksScene);
        ErrorReporter.reportSceneAdNum(sceneImpl);
        // The preload decision is taken once per call and handed to the request builder via
        // setPreload.
        boolean checkPreload = AdStrategies.getInstance().checkPreload(sceneImpl, NativeDecoder.decodeToString(new byte[]{}, 213));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The style is written into the scene before ImpInfo is built from it at the builder line
        // below.
        sceneImpl.setAdStyle(13);
        InterstitialReporter.getInstance().reportRequest(sceneImpl.getPosId());
        KsAdLoadManager ksAdLoadManager = KsAdLoadManager.getInstance();
        RequestModels.Builder builder = new RequestModels.Builder().impInfo(new ImpInfo(sceneImpl)).setPreload(checkPreload).listener(new RequestListener() {
            @Override
            public final void onError(final int errorCode, final String errorMsg) {
                // Reporting happens on the calling thread; only the hand-off to the caller's
                // listener is moved to the UI thread.
                InterstitialReporter.getInstance().reportError(errorCode, errorMsg, sceneImpl.getPosId());
                ExceptionUtils.runOnUiThread(new UiTask() {
                    @Override
                    public final void doTask() {
                        Logger2.w(NativeDecoder.decodeToString(new byte[]{}, 57), Base64Decoder.decode(new byte[]{}, 241) + String.format(NativeDecoder.decodeToString(new byte[]{}, 10), Integer.valueOf(errorCode), errorMsg));
                        interstitialAdListener.onError(errorCode, errorMsg);
                    }
                });
            }

            @Override
            public final void onResult(@NonNull final AdResultData adResultData, final boolean fromCache) {
                final List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                // An empty result goes through this listener's own onError, so it is reported and
                // forwarded like a network failure; testErrorMsg replaces the default message when
                // it is non-empty.
                if (adTemplateList.isEmpty()) {
                    onError(ErrorCodes.DEFAULT_ERROR.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCodes.DEFAULT_ERROR.msg : adResultData.testErrorMsg);
                    DebugLog.info(NativeDecoder.decodeToString(new byte[]{}, 35), Base64Decoder.decode(new byte[]{}, 123));
                    return;
                }
                ExceptionUtils.runOnUiThread(new UiTask() {
                    @Override
                    public final void doTask() {
                        // The count is sent before any filtering, so it can exceed the number of
                        // ads later delivered; a throw from the caller is only logged.
                        try {
                            interstitialAdListener.onRequestResult(adTemplateList.size());
                        } catch (Throwable throwable) {
                            Logger2.printStackTraceOnly(throwable);
                        }
                    }
                });
                try {
                    if (ComponentManager.get(AdCacheComponent.class) != null) {
                        ComponentManager.get(AdCacheComponent.class);
                        adTemplateList.get(0);
                        AdInfoUtils.getAdInfo(adTemplateList.get(0));
                    }
                } catch (Exception ignored) {
                }
                InterstitialReporter.getInstance().reportFirstAd(adTemplateList.get(0), fromCache);
                ErrorReporter.reportSceneCount(sceneImpl, adTemplateList.size());
                SystemClock.elapsedRealtime();
                ArrayList adList = new ArrayList();
                // Null entries are skipped, and a template without its own scene takes the
                // request's scene before the wrapper is built.
                for (AdTemplate adTemplate : adTemplateList) {
                    if (adTemplate != null) {
                        if (adTemplate.mAdScene == null) {
                            adTemplate.mAdScene = sceneImpl;
                        }
                        String downloadUrl = AdInfoHelper.getDownloadUrl(AdInfoUtils.getAdInfo(adTemplate));
                        // Templates that AdHelper does not mark as realtime are reported one by
                        // one to RealtimeReporter.
                        if (!AdHelper.isRealtime(adTemplate)) {
                            RealtimeReporter.begin();
                            RealtimeReporter.reportTemplate(adTemplate);
                        }
                        AdResultData templateResultData = AdResultHelper.getAdResultData(adResultData, adTemplate);
                        // Only templates with a download URL are preloaded. A failed preload drops
                        // the template when strict preload is off; with strict preload on it is
                        // kept even if not prepared.
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            boolean prepared = AdPreloader.prepareAd(adTemplate);
                            if (!ConfigManager.isStrictPreload() && !prepared) {
                                continue;
                            }
                        }
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper(sceneImpl, templateResultData);
                        adList.add(interstitialAdWrapper);
                    }
                }
                // If every template was null or dropped, the caller gets an error instead of an
                // empty list. For example, two templates whose preloads both fail with strict
                // preload off leave adList empty and end here.
                if (adList.size() == 0) {
                    onError(ErrorCodes.DEFAULT_ERROR.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCodes.DEFAULT_ERROR.msg : adResultData.testErrorMsg);
                    RealtimeReporter.begin();
                    RealtimeReporter.reportError(ErrorCodes.DEFAULT_ERROR);
                    DebugLog.info(Base64Decoder.decode(new byte[]{}, 63), Base64Decoder.decode(new byte[]{}, 13));
                    return;
                }
                InterstitialReporter.getInstance().reportLoaded(adTemplateList.get(0), fromCache);
                ExceptionUtils.runOnUiThread(new UiTask() {
                    @Override
                    public final void doTask() {
                        // The ads are cached before the listener sees them, within the same
                        // UI-thread task.
                        KsAdLoadManager.getInstance().cacheAds(adList);
                        DebugLog.info(Base64Decoder.decode(new byte[]{}, 82), NativeDecoder.decodeToString(new byte[]{}, 57));
                        interstitialAdListener.onInterstitialAdLoad(adList);
                    }
                });
            }
        });
        ksAdLoadManager.loadAd(builder.build());
    }
}
