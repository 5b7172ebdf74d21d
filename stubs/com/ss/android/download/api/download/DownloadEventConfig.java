// Stand-in for the Pangle/CSJ ad SDK's download API (com.ss.android.download.api, not served by the registry): only the
// members that the project's files call. The event labels and extras of an app download that the SDK reports.
package com.ss.android.download.api.download;

import org.json.JSONObject;

public interface DownloadEventConfig {
    boolean isEnableClickEvent();

    boolean isEnableV3Event();

    String getClickButtonTag();

    String getClickItemTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    Object getExtraEventObject();

    int getDownloadScene();

    void setDownloadScene(int scene);

    String getRefer();

    void setRefer(String refer);
}
