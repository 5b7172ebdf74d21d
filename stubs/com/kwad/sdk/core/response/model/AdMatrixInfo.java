// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 adDataV2;
    public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag> tag;

    public static class ActionBarInfoNew implements com.kwad.sdk.core.JsonModel {
        public long maxTimeOut;
        public int cardType;
    }

    public static class ActivityMiddlePageInfo implements com.kwad.sdk.core.JsonModel {
        public boolean showHeaderBar;
    }

    public static class AdDataV2 implements com.kwad.sdk.core.JsonModel {
        public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData> templateDataList;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo splashInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo pushTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
    }

    public static class AdInteractionInfo implements com.kwad.sdk.core.JsonModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public long switchDefaultTime;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo slideInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long tkDefaultTimeout;
    }

    public static class AggregationCardInfo implements com.kwad.sdk.core.JsonModel {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }

    public static class BottomBannerInfo implements com.kwad.sdk.core.JsonModel {
        public int bannerSizeType;
        public int bannerAdType;
    }

    public static class CycleAggregateInfo implements com.kwad.sdk.core.JsonModel {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }

    public static class DownloadTexts implements com.kwad.sdk.core.JsonModel {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }

    public static class EndCardInfo implements com.kwad.sdk.core.JsonModel {
        public int cardShowPlayCount;
        public int cardType;
    }

    public static class FeedInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class FullScreenInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class InstalledActivateInfo implements com.kwad.sdk.core.JsonModel {
        public boolean cardSwitch;
        public long showTime;
    }

    public static class InterstitialCardInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public boolean closeAfterClick;
    }

    public static class MerchantLiveReservationInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        public String liveStartTime;
        public boolean displayWeakCard;
        public java.util.List<String> bookUserUrlList;
        public boolean displayBookCount;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;

        public static class LiveReservationPlayEndInfo implements com.kwad.sdk.core.JsonModel {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }

    public static class MatrixTag implements com.kwad.sdk.core.JsonModel {
        public int styleId;
        public String type;
        public boolean isHide;
    }

    public static class MatrixTemplate implements com.kwad.sdk.core.JsonModel {
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public String templateMd5;
    }

    public static class BaseMatrixTemplate implements com.kwad.sdk.core.JsonModel {
        public String templateId;
        public int renderType;
    }

    public static class PreLandingPageTKInfo implements com.kwad.sdk.core.JsonModel {
        public int preLandingPageShowType;
    }

    public static class RewardVideoInteractInfo implements com.kwad.sdk.core.JsonModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int rewardTime;
        public int intervalShow;
        public int dayMaxLimit;
        public int style;
        public String successfulMsg;
        public String errorMsg;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo;
    }

    public static class RewardVideoTaskInfo implements com.kwad.sdk.core.JsonModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int taskType;
        public int thresholdTime;
    }

    public static class RewardWebTaskCloseInfo implements com.kwad.sdk.core.JsonModel {
        public String templateId;
        public int webConfirmCardType;
    }

    public static class RotateDegreeInfo implements com.kwad.sdk.core.JsonModel {
        public int rotateDegree;
        public int direction;
    }

    public static class RotateInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
        public String subTitle;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo x;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo y;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo z;
    }

    public static class ShakeInfo implements com.kwad.sdk.core.b_2 {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
    }

    public static class SplashInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class SplashPlayCardTKInfo implements com.kwad.sdk.core.JsonModel {
        public int tkTimeout;
    }

    public static class SplashSlideInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
    }

    public static class StyleInfo implements com.kwad.sdk.core.JsonModel {
        public String title;
    }

    public static class Styles implements com.kwad.sdk.core.JsonModel {
        public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate> templateList;
    }

    public static class TemplateData implements com.kwad.sdk.core.JsonModel {
        public long templateShowTime;
        public long templateDelayTime;
        public String data;
    }

    public static class FeedTKInfo implements com.kwad.sdk.core.JsonModel {
    }

    public static class NeoVideoInfo implements com.kwad.sdk.core.b_2 {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class PushTKInfo implements com.kwad.sdk.core.JsonModel {
    }

    public static class SplashActionBarInfo implements com.kwad.sdk.core.b_2 {
        public String title;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
    }

    public static class SplashEndCardTKInfo implements com.kwad.sdk.core.b_2 {
        public int endCardCountDaily;
        public int endCardShowSecond;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
    }

    public static class TopFloorTKInfo implements com.kwad.sdk.core.JsonModel {
    }
}
