// Stand-in for a model class of the Kuaishou ad SDK (KSAdSDK): a plain holder of the fields that its JSON
// adapters in com.kwad.sdk.core.json.adapter read and write; parseJson/toJson come from JsonModel.
package com.kwad.sdk.core.response.model;

public class PhotoInfo implements com.kwad.sdk.core.JsonModel {
    public String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;

    public static class VideoInfo implements com.kwad.sdk.core.JsonModel {
        public String videoUrl;
        public String manifest;
        public String firstFrame;
        public long duration;
        public int size;
        public int width;
        public int height;
        public double leftRatio;
        public double topRatio;
        public double widthRatio;
        public double heightRatio;
    }

    public static class BaseInfo implements com.kwad.sdk.core.b_2 {
        public long photoId;
        public String sdkExtraData;
        public String title;
        public int photoDescribeSize;
        public int photoTitleSize;
        public String shareUrl;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
        public String recoExt;
        public long likeCount;
        public long commentCount;
        public long viewCount;
        public long createTime;
        public String videoDesc;
        public long playTimes;
        public long videoUrlCacheTime;
        public int contentSourceType;
        public boolean toolbarDisable;
    }
}
