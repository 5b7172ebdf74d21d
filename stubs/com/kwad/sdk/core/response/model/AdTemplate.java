// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
// Also the preload's download size, type and status.
package com.kwad.sdk.core.response.model;

public class AdTemplate implements com.kwad.sdk.core.JsonModel {
    public String mOriginJString;
    public long posId;
    public int adStyle;
    public int type;
    public int contentType;
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo> adInfoList;
    public String impAdExtra;
    public long llsid;
    public boolean mIsFromContent;
    public String extra;
    public String mUniqueId;
    public long mBidEcpm;
    public com.kwad.sdk.internal.api.SceneImpl mAdScene;
    public int realShowType;
    public int mInitVoiceStatus;
    public int mMediaPlayerType;
    public com.kwad.sdk.core.response.model.VideoPlayerStatus mVideoPlayerStatus;
    public long mOutClickTimeParam;
    public long mVisibleTimeParam;
    public int mIsLeftSlipStatus;
    public int mPhotoResponseType;
    public com.kwad.sdk.core.response.model.PageInfo mPageInfo;
    public boolean mIsForceJumpLandingPage;
    public boolean mIsAudioEnable;
    public boolean mRewardVerifyCalled;
    public boolean isWebViewDownload;
    public boolean watched;
    public boolean converted;
    public boolean fromCache;
    public long loadDataTime;
    public long showStartTime;
    public boolean notNetworkRequest;
    public long downloadDuration;
    public long adLoadTotalTime;
    public long adShowStartTimeStamp;
    public com.kwad.sdk.core.response.model.AdStatusInfo mAdStatusInfo;
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public boolean isNativeRewardPreview;
    public boolean mInstallApkFromSDK;
    public boolean mInstallApkFormUser;
    public boolean mClickOpenAppStore;
    public String mDataLoadTraceElement;
    public String mDataCacheTraceElement;
    public long downloadSize;
    public int downloadType;
    public int downloadStatus;

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
