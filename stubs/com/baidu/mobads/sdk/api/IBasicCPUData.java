// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// One item of the SDK's content (CPU) feed, as the app's feed adapter reads it, and the views it registers for
// clicks and impressions with the status callback that hears them.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    long getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String appPackageName, int status);

        void onAdDownloadWindowShow();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onPermissionShow();

        void onPermissionClose();

        void onNotifyPerformance(String message);
    }
}
