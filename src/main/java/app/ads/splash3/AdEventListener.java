/*
 * Reacts to SDK events for one bound native ad. On exposure it sets video muting by ad style,
 * marks the item exposed and flushes its stats. When a view binder is registered, it then decides
 * whether the first registered view gets its own click binding. Clicks are reported through the
 * ad's click tracker, and status changes go to the renderer's download-status mapping. The
 * registrar supplies the SDK data, the app-side ad data and the loader that holds the item and
 * renderer.
 */
package app.ads.splash3;

import android.text.TextUtils;
import android.view.View;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.comm.util.AdError;

import java.util.List;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.di.ServiceLocator;
import app.analytics.util.AppLogger;

public class AdEventListener extends NativeADEventListenerWithClickInfo {
    public final AdRegistrar registrar;
    /**
     * This is the same list the registrar received. NativeAdRenderer.bindAdViews clears and
     * refills it with the moved non-clickable children, so once binding has run, index 0 here is
     * the first such child.
     */
    public final List views;

    public AdEventListener(AdRegistrar registrar, List views) {
        this.registrar = registrar;
        this.views = views;
    }

    @Override
    public void onADExposed() {
        // Only one ad style gets setVideoMute(false); every other style is muted.
        if (registrar.loader.item.getAdStyle().equals(Base64Decoder.decode(new byte[]{}, 103))) {
            registrar.data.setVideoMute(false);
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 39), NativeDecoder.decodeToString(new byte[]{}, 116) + registrar.loader.item.getAdId() + Base64Decoder.decode(new byte[]{}, 132) + registrar.data.getDesc());
        } else {
            registrar.data.setVideoMute(true);
            AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 147), Base64Decoder.decode(new byte[]{}, 28) + registrar.loader.item.getAdId() + Base64Decoder.decode(new byte[]{}, 173) + registrar.data.getDesc());
        }
        // Exposure is marked and stats are flushed before the deep-link check, so both happen
        // whether or not a view binder exists.
        registrar.loader.item.markExposed();
        StatsReporter.flushRecords(registrar.loader.item);

        String url = registrar.data.getApkInfoUrl();

        if (ServiceLocator.viewBinder != null) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 81), StringHelpers.appendDecodedAndText(new byte[]{}, 253, new StringBuilder(), url));
            boolean hasUrl = !TextUtils.isEmpty(url);
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 210), hasUrl + Base64Decoder.decode(new byte[]{}, 144) + registrar.loader.renderer.isSupportedPackage(StatsReporter.extractDomain(url)));
            // The last argument is true only when a package extracted from the APK info URL passes
            // isSupportedPackage, so an empty URL gives false.
            if (ServiceLocator.viewBinder.checkDeepLink(registrar.loader.item.getDeepLink(), registrar.loader.item.getDownloadUrl(), false, hasUrl, registrar.loader.renderer.isSupportedPackage(StatsReporter.extractDomain(url)))) {
                if (views.size() != 0) {
                    ServiceLocator.viewBinder.bindClick((View) views.get(0), registrar.loader.item.getAdId(), registrar.loader.item.getDeepLink(), registrar.loader.item.getDownloadUrl());
                }
                // When checkDeepLink returns false, the interactive flag is left as it was; only a
                // missing view binder sets it to false.
                registrar.loader.item.setInteractive(true);
            }
        } else {
            registrar.loader.item.setInteractive(false);
        }
    }

    @Override
    public void onADClicked(View view) {
        // The tag goes on the first registered view, and only when the list is non-empty and that
        // view is non-null.
        if (views.size() != 0) {
            View v = (View) views.get(0);
            if (v != null) {
                v.setTag(NativeDecoder.decodeToString(new byte[]{}, 172));
            }
        }

        if (registrar.adData.getClickTracker() != null) {
            if (registrar.adData.getClickTracker().isDownloadAd()) {
                registrar.adData.getClickTracker().reportClick(Base64Decoder.decode(new byte[]{}, 26), Base64Decoder.decode(new byte[]{}, 28));
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 195), StringHelpers.appendDecoded(new byte[]{}, 202, new StringBuilder().append(NativeAdRenderer.getLogPrefix(registrar.loader.renderer))));
            } else {
                registrar.adData.getClickTracker().reportClick(NativeDecoder.decodeToString(new byte[]{}, 29), NativeDecoder.decodeToString(new byte[]{}, 155));
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 191), StringHelpers.appendDecodedSuffix(new byte[]{}, 246, new StringBuilder().append(NativeAdRenderer.getLogPrefix(registrar.loader.renderer))));
            }
            // completeClick runs after either kind of reported click, but never when there is no
            // tracker.
            registrar.adData.getClickTracker().completeClick();
        } else {
            AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 61), StringHelpers.appendDecodedSuffix(new byte[]{}, 122, new StringBuilder().append(NativeAdRenderer.getLogPrefix(registrar.loader.renderer))));
        }
    }

    @Override
    public void onADError(AdError error) {
        AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 175), NativeDecoder.decodeToString(new byte[]{}, 163) + error.getErrorMsg());
    }

    @Override
    public void onADStatusChanged() {
        // Maps the SDK's app status to download-listener callbacks on the renderer; statuses other
        // than the three it handles are ignored.
        NativeAdRenderer.updateDownloadStatusOf(registrar.loader.renderer, registrar.data, registrar.adData);
    }
}
