package app.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.cache.manager.AdItem;

/**
 * What an ad source hands over for one loaded ad: texts, images, media view, the listeners that the SDK adapter
 * reports to, and the ad request ({@link AdItem}) it was loaded for.
 */
public class AdData {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADED = 1;
    public static final int STATUS_FAILED = 2;

    /** Called by a view that shows the ad to let the SDK register its clickable views. */
    public interface AdRegisterCallback {
        void registerAd(ViewBinder viewBinder, List<View> clickableViews, FrameLayout.LayoutParams layoutParams);
    }

    public interface AdViewRegistrar {
        void registerAd(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams layoutParams);
    }

    public interface ViewClickListener {
        void onClick(View view);
    }

    public interface DownloadProgressListener {
        default void onDownloadStart() {}

        default void onDownloadProgress(int progress) {}

        default void onDownloadFinished() {}

        default void onProgress(int progress) {}

        default void onFail(int code, String message) {}

        default void onFinish() {}

        default void onInstall() {}

        default void onFinish(int fileSize, String filePath) {}

        default void onInstalled() {}

        default void onIdle() {}

        default void onDownloadFinish(int fileSize, String filePath) {}

        default void onDownloadPause() {}

        default void onDownloadFailed(int code, String message) {}

        default void onDownloadComplete() {}
    }

    /** The part of a showing ad view that a click came from. */
    public enum ClickArea {
        layoutId,
        textId,
        mainImageId
    }

    public interface MediaListener {
        default void onVideoLoad() {}

        default void onError(int code, String message) {}

        default void onVideoAdStartPlay() {}

        default void onVideoAdPaused() {}

        default void onVideoAdContinuePlay() {}

        default void onProgressUpdate(long current, long duration) {}

        default void onVideoAdComplete() {}
    }

    protected final Context context;
    protected AdItem mADParam;
    protected HashMap extInfo = new HashMap();
    protected String mTitle = "";
    protected String mDesc = "";
    protected String mButtonText = "";
    protected String mIconUrl = "";
    protected String mPackageName = "";
    protected String renderType = "";
    protected String logoText = "";
    protected String logoUrl = "";
    protected View closeView;
    protected View mediaView;
    protected Object data;
    protected final List<String> mImageList = new ArrayList<>();
    protected Bitmap mLogoBitmap;
    protected Bitmap bitmap;
    protected MediaListener mMediaListener;
    protected ViewClickListener mRegisterViewClickListener;
    protected AdViewRegistrar mRegisterListener;
    protected AdRegisterCallback mRegisterViewListener;
    protected DownloadProgressListener mDownloadListener;
    protected int status = STATUS_NONE;
    protected String error = "";

    public AdData(Context context, AdItem adItem) {
        this.context = context;
        this.mADParam = adItem;
    }

    public AdItem getAdItem() {
        return mADParam;
    }

    public AdItem getItem() {
        return mADParam;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public View getMediaView() {
        return mediaView;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    public List<String> getImageUrls() {
        return mImageList;
    }

    /** The first image, else the icon. */
    public String getUrl() {
        return mImageList.isEmpty() ? mIconUrl : mImageList.get(0);
    }

    public String getImageUrl() {
        return getUrl();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    public String getRenderType() {
        return renderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        this.status = STATUS_FAILED;
    }

    public MediaListener getVideoListener() {
        return mMediaListener;
    }

    public void setMediaListener(MediaListener listener) {
        mMediaListener = listener;
    }

    public void setDownloadProgressListener(DownloadProgressListener listener) {
        mDownloadListener = listener;
    }

    public AdViewRegistrar getRegisterListener() {
        return mRegisterListener;
    }

    public void setRegisterCallback(AdRegisterCallback callback) {
        mRegisterViewListener = callback;
    }

    /** Hands the clickable views of the showing view to the SDK adapter. */
    public void bindClickViews(ViewBinder viewBinder, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterViewListener != null) {
            mRegisterViewListener.registerAd(viewBinder, clickableViews, layoutParams);
        }
    }

    /** Hands the showing container to the SDK adapter's registrar, then wires each clickable view to {@link #handleClick}. */
    public void addToContainer(ViewGroup container, List<View> clickableViews, ViewGroup.LayoutParams layoutParams) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(container, clickableViews,
                    layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null);
        }
        if (clickableViews == null) return;
        for (View view : clickableViews) {
            if (view != null) view.setOnClickListener(v -> handleClick(ClickArea.layoutId, v));
        }
    }

    public void attachToLayout(ViewBinder viewBinder, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
        bindClickViews(viewBinder, clickableViews, layoutParams);
    }

    /** A click on the showing ad: the ad request records it and the SDK adapter gets the view. */
    public void handleClick(ClickArea area, View view) {
        if (mADParam != null) mADParam.onClick();
        if (mRegisterViewClickListener != null) mRegisterViewClickListener.onClick(view);
    }

    public String getHeadline() {
        return mTitle;
    }

    public String getSubtitle() {
        return mTitle;
    }

    public String getBody() {
        return mDesc;
    }

    public String getAdvertiser() {
        return mPackageName;
    }

    public String getStatusText() {
        return mButtonText;
    }

    public String getLogoText() {
        return logoText;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getFallbackImageUrl() {
        return mIconUrl;
    }

    public View getCloseView() {
        return closeView;
    }

    public Bitmap getCachedBitmap() {
        return bitmap;
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public Bitmap getMediaBitmap() {
        return bitmap;
    }

    public Bitmap getBackgroundImage() {
        return bitmap;
    }

    public Bitmap getMainImage() {
        return bitmap;
    }

    public void destroy() {
        mediaView = null;
        bitmap = null;
        mRegisterViewListener = null;
        mDownloadListener = null;
        mMediaListener = null;
    }
}
