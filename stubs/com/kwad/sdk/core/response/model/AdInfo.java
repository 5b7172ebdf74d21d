// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class AdInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo> adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public org.json.JSONObject adTkGreyConfig;
    public int status;
    public int progress;
    public long soFarBytes;
    public long totalBytes;
    public String downloadFilePath;
    public String downloadId;
    public long mStartDownloadTime;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public String serverExt;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public int ocpcActionType;
    public com.kwad.sdk.core.response.model.AdMatrixInfo adMatrixInfo;
    public String trace;

    public static class AdAggregateInfo implements com.kwad.sdk.core.JsonModel {
        public int aggregateAdType;
        public String upperTab;
        public String hotTagUrl;
    }

    public static class AdBaseInfo implements com.kwad.sdk.core.JsonModel {
        public long creativeId;
        public int adSourceType;
        public String liveStreamId;
        public int universeLiveType;
        public long viewCount;
        public String sdkExtraData;
        public String adDescription;
        public String installAppLabel;
        public String openAppLabel;
        public String adMarkIcon;
        public String adGrayMarkIcon;
        public String adSourceDescription;
        public int adOperationType;
        public String adActionDescription;
        public String adActionBarColor;
        public int adShowDuration;
        public String appName;
        public String realAppName;
        public String appIconUrl;
        public String appPackageName;
        public int appScore;
        public String appDownloadCountDesc;
        public String appCategory;
        public String appVersion;
        public String corporationName;
        public long packageSize;
        public java.util.List<String> appImageUrl;
        public com.kwad.sdk.core.response.model.AdInfo.MaterialSize appImageSize;
        public String appDescription;
        public int enableSkipAd;
        public int adCacheSwitch;
        public long adCacheSecond;
        public int adCacheStrategy;
        public int adCacheSize;
        public int skipSecond;
        public int ecpm;
        public String videoPlayedNS;
        public String videoPlayedNSConfig;
        public String productName;
        public com.kwad.sdk.core.response.model.ABParams mABParams;
        public String showUrl;
        public String clickUrl;
        public String convUrl;
        public int adAttributeType;
        public com.kwad.sdk.core.response.model.AdInfo.H5Config apiExpParam;
        public int taskType;
        public int campaignType;
        public int itemType;
        public int industryFirstLevelId;
        public boolean extraClickReward;
        public boolean enableClientProofreadTime;
    }

    public static class AdConversionInfo implements com.kwad.sdk.core.JsonModel {
        public String h5Url;
        public int h5Type;
        public String deeplinkUrl;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo> deeplinkConf;
        public String deeplinkExtra;
        public boolean appSecondConfirmationSwitch;
        public boolean h5SecondConfirmationSwitch;
        public String appDownloadUrl;
        public String marketUrl;
        public int supportThirdDownload;
        public int retryH5TimeStep;
        public String playableUrl;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public String liveServiceToken;
        public long liveVisitorId;
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int webUriSourceType;
        public String callbackUrl;
        public String callbackUrlInfo;
        public boolean blockCallbackIfSpam;
        public boolean needDeeplinkReplaceAdapta;
        public boolean interceptH5JumpAppMkt;
        public int interceptH5JumpTimeOut;
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;

        public static class DeeplinkItemInfo implements com.kwad.sdk.core.JsonModel {
            public java.util.List<Integer> sceneConf;
            public java.util.List<Integer> areaConf;
            public String url;
        }
    }

    public static class AdFeedInfo implements com.kwad.sdk.core.JsonModel {
        public int videoSoundType;
        public int videoAutoPlayType;
    }

    public static class AdInsertScreenInfo implements com.kwad.sdk.core.JsonModel {
        public boolean cycleAggregateSwitch;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateStyle;
        public int cycleAggregateInterval;
        public int autoCloseTime;
        public int retainWindowStyle;
        public String retainWindowText;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
    }

    public static class AdMaterialInfo implements com.kwad.sdk.core.JsonModel {
        public int materialType;
        public boolean videoVoice;
        public java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int derivativeMaterialType;

        public static class MaterialFeature implements com.kwad.sdk.core.JsonModel {
            public int featureType;
            public String materialUrl;
            public long photoId;
            public String coverUrl;
            public int videoDuration;
            public String firstFrame;
            public String blurBackgroundUrl;
            public String webpCoverUrl;
            public int videoWidth;
            public int videoHeight;
            public long likeCount;
            public long commentCount;
            public int source;
            public String ruleId;
        }
    }

    public static class AdSplashInfo implements com.kwad.sdk.core.JsonModel {
        public int logoPosition;
        public int mute;
        public int skipType;
        public String skipTips;
        public String speakerMuteIconUrl;
        public String speakerIconUrl;
        public int imageDisplaySecond;
        public int videoDisplaySecond;
        public int countdownShow;
        public int fullScreenClickSwitch;
        public int skipButtonPosition;
        public int splashShowClickButtonSwitch;
        public int skipSecond;
        public boolean impressionStatisticalChangeSwitch;
        public double impressionLimitSize;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
    }

    public static class AdStyleConfInfo implements com.kwad.sdk.core.JsonModel {
        public int fullScreenSkipShowTime;
        public int rewardSkipConfirmSwitch;
        public long closeDelaySeconds;
        public long playableCloseSeconds;
        public boolean rewardVideoInteractSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public boolean adPushSwitch;
        public int adPushShowAfterTime;
        public int adPushIntervalTime;
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo nativeAdInfo;
        public boolean useNativeForOuterLiveAd;
        public int adPushDownloadJumpType;
        public int actionBarType;
        public int endCardType;
        public int confirmCardType;
        public int innerAdType;
    }

    public static class AdTrackInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public java.util.List<String> urls;
    }

    public static class AdvertiserInfo implements com.kwad.sdk.core.JsonModel {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;
    }

    public static class CallBackStrategyInfo implements com.kwad.sdk.core.JsonModel {
        public int impressionCheckMs;
        public int callBackAdvanceMs;
        public boolean serverCheckSwitch;
        public boolean rewardAdvanceSwitch;
    }

    public static class ComplianceInfo implements com.kwad.sdk.core.JsonParsable {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
        public int titleBarTextSwitch;
    }

    public static class CutRuleInfo implements com.kwad.sdk.core.JsonModel {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;
    }

    public static class DownloadSafeInfo implements com.kwad.sdk.core.JsonModel {
        public String permissionInfo;
        public String appName;
        public String corporationName;
        public long packageSize;
        public String appVersion;
        public String appPrivacyUrl;
        public String appPermissionInfoUrl;
        public String introductionInfo;
        public String introductionInfoUrl;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean downloadPauseEnable;
        public String windowPopUrl;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;
        public String recordNumber;
    }

    public static class FullScreenVideoInfo implements com.kwad.sdk.core.JsonModel {
        public boolean fullScreenEndCardSwitch;
    }

    public static class H5Config implements com.kwad.sdk.core.JsonModel {
        public int apiMisTouch;
        public int apiAdTag;
        public int apiBreathLamp;
        public String tagTip;
        public boolean aggregateMiddlePageShowPathSwitch;
    }

    public static class MaterialSize implements com.kwad.sdk.core.JsonModel {
        public int width;
        public int height;
    }

    public static class NativeAdInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;
    }

    public static class PlayableStyleInfo implements com.kwad.sdk.core.JsonModel {
        public int playableOrientation;
    }

    public static class AdPreloadInfo implements com.kwad.sdk.core.JsonModel {
        public String preloadId;
        public int preloadType;
        public String preloadTips;
        public int validityPeriod;
    }

    public static class AdRewardInfo implements com.kwad.sdk.core.JsonModel {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
    }

    public static class AdShowVideoH5Info implements com.kwad.sdk.core.JsonModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;
    }

    public static class UnDownloadConf implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf unDownloadRegionConf;
    }

    public static class UnDownloadRegionConf implements com.kwad.sdk.core.JsonModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
    }

    public static class NativeAdShakeInfo implements com.kwad.sdk.core.b_2 {
        public int acceleration;
        public boolean enableShake;
    }

    public static class SmallAppJumpInfo implements com.kwad.sdk.core.b_2 {
        public String smallAppJumpUrl;
        public String originId;
        public String mediaSmallAppId;
    }
}
