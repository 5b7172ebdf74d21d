/*
 * Holds one native ad's content for the ad views. The context and cached ad item go to AdData, and
 * ad sources fill in the title, description, button text, images, media view and listeners through
 * the setters here, which write fields inherited from AdData. Several getters expose the same
 * state under the names that different callers use.
 */
package app.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import ad.cache.manager.AdItem;

public class NativeAdData extends AdData {
    private ClickTracker clickTracker;

    public NativeAdData(Context context, AdItem adItem) {
        super(context, adItem);
    }

    /**
     * Returns the same map as getExtras; setExtInfo replaces the reference that both of them
     * return.
     */
    public HashMap getExtInfo() {
        return extInfo;
    }

    /** The ad's own info (its ext info as getExtras), as the SDK adapters read it. */
    public NativeAdData getInfo() {
        return this;
    }

    public HashMap getExtras() {
        return extInfo;
    }

    public ClickTracker getClickTracker() {
        return clickTracker;
    }

    public void setExtInfo(HashMap extInfo) {
        this.extInfo = extInfo;
    }


    public AdItem getAdParam() {
        return this.mADParam;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setButtonText(String buttonText) {
        mButtonText = buttonText;    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public View getMediaView() {
        return this.mediaView;
    }

    /**
     * Holds an ad source's raw ad object of any type, so callers must cast it back.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return this.data;
    }

    /**
     * Appends, so repeated calls keep earlier URLs, duplicates included.
     */
    public void addImage(String imageUrl) {
        this.mImageList.add(imageUrl);    }

    /**
     * Appends all entries in order; a null list makes addAll throw NullPointerException.
     */
    public void addImageList(List<String> imageList) {
        this.mImageList.addAll(imageList);    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;    }

    public String getPackageName() {
        return mPackageName;
    }

    public MediaListener getMediaListener() {
        return mMediaListener;
    }

    public void setRegisterViewClickListener(ViewClickListener listener) {
        mRegisterViewClickListener = listener;    }

    public void setRegisterListener(AdViewRegistrar listener) {
        mRegisterListener = listener;    }

    public void setRegisterViewListener(AdRegisterCallback listener) {
        mRegisterViewListener = listener;
    }


    public DownloadProgressListener getDownloadListener() {
        return mDownloadListener;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.mLogoBitmap = logoBitmap;
    }
}
