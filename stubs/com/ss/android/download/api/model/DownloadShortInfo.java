// Stand-in for the Pangle/CSJ ad SDK's download API (com.ss.android.download.api, not served by the registry): only the
// members that the project's files read. The state of one download: id, status, sizes, file name, failure, Wi-Fi only.
package com.ss.android.download.api.model;

public class DownloadShortInfo {
    public long id;
    public int status;
    public long totalBytes;
    public long currentBytes;
    public String fileName;
    public int failStatus;
    public boolean onlyWifi;
}
