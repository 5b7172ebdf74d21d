/*
 * Downloads a package from its URL to its download path and reports the outcome to a listener
 * supplied by the caller. The listener first gets onStart. The start time is then recorded and a
 * download report is sent. The task is built through r with the package attached. When the task
 * ends, the anonymous m callback turns that end into onCompleted, or into onFailed plus a failure
 * report.
 */
package com.kwad.sdk.core.webview.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.offline.storage.PackageReporter;
import com.kwad.sdk.packages.model.PackageInfo;
import com.kwad.sdk.service.GlobalSettings;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

public final class ApkDownloadHelper {
    public static void downloadApk(PackageInfo packageInfo, @NonNull final DownloadListener listener) {
        Logger2.d(NativeDecoder.decodeToString(new byte[]{}, 49), new StringBuilder(Base64Decoder.decode(new byte[]{}, 242)).append(packageInfo.packageUrl).toString());
        listener.onStart(packageInfo);
        packageInfo.setDownloadStartTime(System.currentTimeMillis());
        PackageReporter.reportDownload(packageInfo, 1);
        r.aw(GlobalSettings.getContext());
        r.vy();
        // The PackageInfo is attached to the task through e(). The error callback reads it back
        // with getTag() to pass to onFailed.
        r.bf(packageInfo.packageUrl).e(packageInfo).bc(packageInfo.downloadPath).bb(true).a(new m() {
            @Override
            public final void c(a_2 task) {
                super.c(task);
                // Only a uz() value of -3 counts as success. Any other value takes the failure
                // path, and that value is appended to the failure report's message.
                if (task.uz() == -3) {
                    listener.onCompleted(packageInfo);
                    return;
                }
                listener.onFailed(packageInfo);
                PackageReporter.reportDownloadFailure(packageInfo, 0, 1, new StringBuilder(NativeDecoder.decodeToString(new byte[]{}, 230)).append(task.uz()).toString());
            }

            @Override
            public final void a(a_2 task, Throwable e) {
                super.a(task, e);
                // The report is sent here before the listener is told, which is the reverse of the
                // order used in c().
                PackageReporter.reportDownloadFailure(packageInfo, 0, 1, e.getMessage());
                listener.onFailed((PackageInfo) task.getTag());
            }
        }).start();
    }

    public interface DownloadListener {
        void onCompleted(PackageInfo packageInfo);

        void onFailed(PackageInfo packageInfo);

        void onStart(PackageInfo packageInfo);
    }
}
