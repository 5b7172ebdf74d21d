// Stand-in for the Pangle/CSJ ad SDK's download API (com.ss.android.download.api, not served by the registry): only the
// members that the project's files call.
// A click on an app download's item.
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public interface OnItemClickListener {
    void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller);
}
