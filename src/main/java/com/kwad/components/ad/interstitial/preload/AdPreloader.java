/*
 * Preloads the content behind an ad's download URL and records the outcome on the AdTemplate. The
 * sign of ConfigManager.getPreloadSize picks the mode. A negative size means a full download to
 * the disk cache, a positive size means a partial fetch into a video cache, and zero means nothing
 * is fetched. Each mode sets download size and type on the template. A shared tail then sets the
 * download status and reports any failure.
 */
package com.kwad.components.ad.interstitial.preload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.interstitial.report.PreloadReporter;
import com.kwad.components.ad.interstitial.report.realtime.RealtimeReporter;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.diskcache.manager.DiskCache;
import com.kwad.sdk.core.network.download.NetworkRequests;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.videocache.VideoCache;
import com.kwad.sdk.core.videocache.factory.VideoCacheFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class AdPreloader {

    public static boolean prepareAd(@NonNull AdTemplate adTemplate) {
        String errorMsg;
        boolean success;
        long fileSize;
        String downloadUrl = AdInfoHelper.getDownloadUrl(AdInfoUtils.getAdInfo(adTemplate));
        // An empty URL is reported as a failure and returns false at once, leaving size, type and
        // status on the template untouched.
        if (!TextUtils.isEmpty(downloadUrl)) {
            PreloadReporter.getInstance().reportStart(adTemplate);
            int preloadSize = ConfigManager.getPreloadSize();
            if (preloadSize < 0) {
                // A file already in the disk cache counts as success without a network call.
                File cachedFile = DiskCache.getInstance().getFile(downloadUrl);
                if (FileUtils.isFileExists(cachedFile)) {
                    success = true;
                    errorMsg = "";
                } else {
                    NetworkRequests.Result result = new NetworkRequests.Result();
                    success = DiskCache.getInstance().download(downloadUrl, result);
                    errorMsg = result.msg;
                }
                // The length is read after any download attempt; File.length() gives 0 for a path
                // that does not exist.
                if (cachedFile != null) {
                    fileSize = cachedFile.length();
                } else {
                    fileSize = 0;
                }
                adTemplate.setDownloadSize(fileSize);
                adTemplate.setDownloadType(2);
            } else if (preloadSize > 0) {
                NetworkRequests.Result result = new NetworkRequests.Result();
                VideoCache videoCache;
                // Cache mode 1 and mode 2 pass different third arguments to
                // VideoCacheFactory.create; any other mode falls back to the default cache.
                if (ConfigManager.getVideoCacheMode() == 1) {
                    videoCache = VideoCacheFactory.create(ServiceProvider.getContext(), 1, 0);
                } else if (ConfigManager.getVideoCacheMode() == 2) {
                    videoCache = VideoCacheFactory.create(ServiceProvider.getContext(), 1, 1);
                } else {
                    videoCache = VideoCacheFactory.createDefault(ServiceProvider.getContext());
                }
                if (!videoCache.isCached(downloadUrl)) {
                    // The size is scaled by 1024 here in int arithmetic, while the recorded size
                    // below uses long; a preloadSize of 800 asks for 819200.
                    success = videoCache.preload(downloadUrl, preloadSize * 1024, result, null);
                } else {
                    // Already-cached content is a success, and errorMsg then comes from the
                    // untouched result object.
                    success = true;
                }
                errorMsg = result.msg;
                adTemplate.setDownloadSize(preloadSize * 1024L);
                adTemplate.setDownloadType(3);
            } else {
                // A zero size fetches nothing and always succeeds.
                adTemplate.setDownloadSize(0L);
                adTemplate.setDownloadType(1);
                errorMsg = "";
                success = true;
            }
        } else {
            PreloadReporter.getInstance().reportFailure(adTemplate, Base64Decoder.decode(new byte[]{}, 225));
            return false;
        }
        // Only failures reach PreloadReporter and RealtimeReporter from this tail; a success just
        // sets status 1.
        if (!success) {
            adTemplate.setDownloadStatus(2);
            PreloadReporter.getInstance().reportFailure(adTemplate, errorMsg);
            RealtimeReporter.begin();
            RealtimeReporter.reportFailure(errorMsg, adTemplate);
        } else {
            adTemplate.setDownloadStatus(1);
        }
        return success;
    }
}
