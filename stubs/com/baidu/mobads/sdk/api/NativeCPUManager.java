// Stand-in for the Baidu mobads SDK (not served by the registry): only the members that the project's files call.
// The SDK's content (CPU) feed for one app id: a load made after BDAdConfig init answers the listener on the main
// thread with one plain item (no content: empty texts, no images, nothing to click); a load before init answers
// onAdError. The request and timeout the app sets are kept.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public final String appsid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        BDAdConfig.post(() -> {
            if (listener == null) return;
            if (!BDAdConfig.isInitialized()) { listener.onAdError("sdk not initialised", 0); return; }
            listener.onAdLoaded(Collections.singletonList(new PlainData()));
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void onDisLikeAdClick(int position, String reason);
    }

    /** How the app would answer an event of a landing page; the app's listener calls no member of it. */
    public interface DataPostBackListener {
    }

    private static final class PlainData implements IBasicCPUData {
        @Override public String getType() { return ""; }
        @Override public String getTitle() { return ""; }
        @Override public String getDesc() { return ""; }
        @Override public String getAuthor() { return ""; }
        @Override public String getUpdateTime() { return ""; }
        @Override public String getContentClickUrl() { return ""; }
        @Override public boolean isNeedDownloadApp() { return false; }
        @Override public String getBaiduLogoUrl() { return ""; }
        @Override public String getBrandName() { return ""; }
        @Override public long getHotId() { return 0; }
        @Override public String getHotWord() { return ""; }
        @Override public String getImage() { return null; }
        @Override public double getScore() { return 0; }
        @Override public String getThumbUrl() { return ""; }
        @Override public List<String> getImageUrls() { return Collections.emptyList(); }
        @Override public List<String> getSmallImageUrls() { return Collections.emptyList(); }
        @Override public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) { }
    }
}
