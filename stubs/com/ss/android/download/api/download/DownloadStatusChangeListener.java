// Stand-in for the Pangle/CSJ ad SDK's download API (com.ss.android.download.api, not served by the registry): only the
// members that the project's files call.
// The status changes of an app download.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

public interface DownloadStatusChangeListener {
    void onIdle();

    void onDownloadStart(DownloadModel model, DownloadController controller);

    void onDownloadActive(DownloadShortInfo shortInfo, int percent);

    void onDownloadPaused(DownloadShortInfo shortInfo, int percent);

    void onDownloadFailed(DownloadShortInfo shortInfo);

    void onInstalled(DownloadShortInfo shortInfo);

    void onDownloadFinished(DownloadShortInfo shortInfo);
}
