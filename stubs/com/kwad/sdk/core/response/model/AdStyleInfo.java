// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class AdStyleInfo implements com.kwad.sdk.core.JsonModel {
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo playDetailInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo playEndInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public String playableExtraData;
    public boolean slideClick;

    public static class PlayDetailInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;

        public static class ActionBarInfo implements com.kwad.sdk.core.JsonModel {
            public long translateBtnShowTime;
            public long lightBtnShowTime;
            public long cardShowTime;
        }

        public static class DetailCommonInfo implements com.kwad.sdk.core.JsonModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
        }

        public static class DetailTopToolBarInfo implements com.kwad.sdk.core.JsonModel {
            public long callButtonShowTime;
            public String callButtonDescription;
            public String rewardIconUrl;
            public String rewardCallDescription;
            public int style;
            public long maxTimeOut;
        }

        public static class DetailWebCardInfo implements com.kwad.sdk.core.JsonModel {
            public int style;
            public long maxTimeOut;
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public long cardShowTime;
            public int cardType;
        }

        public static class DrawAdInfo implements com.kwad.sdk.core.JsonModel {
            public boolean forcedWatch;
        }

        public static class PatchAdInfo implements com.kwad.sdk.core.JsonModel {
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;
        }

        public static class PatchEcInfo implements com.kwad.sdk.core.JsonModel {
            public String strongStyleItemId;
            public String strongStylePicUrl;
            public String strongStyleItemUrl;
            public String strongStyleItemPrice;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public String nebulaKwaiLink;
            public String linkCode;
            public int platformTypeCode;
        }

        public static class WidgetAdInfo implements com.kwad.sdk.core.JsonModel {
            public String widgetAdIcon;
            public String downloadStartLabel;
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;
        }
    }

    public static class AdBrowseInfo implements com.kwad.sdk.core.JsonModel {
        public int enableAdBrowse;
        public int adBrowseDuration;
        public String rewardDescription;
    }

    public static class PlayEndInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public int showLandingPage3;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;

        public static class AdWebCardInfo implements com.kwad.sdk.core.JsonModel {
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public int cardShowPlayCount;
            public long cardShowTime;
            public long cardDelayTime;
        }

        public static class EndTopToolBarInfo implements com.kwad.sdk.core.JsonModel {
            public String callButtonDescription;
            public String rewardIconUrl;
        }
    }

    public static class ExposeTagInfo implements com.kwad.sdk.core.JsonModel {
        public String text;
    }

    public static class ExtraDisplayInfo implements com.kwad.sdk.core.JsonModel {
        public java.util.List<com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo> exposeTagInfoList;
    }

    public static class FeedAdInfo implements com.kwad.sdk.core.JsonModel {
        public String templateConfig;
        public double heightRatio;
    }
}
