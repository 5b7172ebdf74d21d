// Stand-in for the Pangle/CSJ ad SDK's download API (com.ss.android.download.api, not served by the registry): only the
// members that the project's files call.
// The model of an app download (no member is called).
package com.ss.android.download.api.download;

public interface DownloadModel {
}
