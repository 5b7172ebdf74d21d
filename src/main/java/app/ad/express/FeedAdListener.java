/*
 * Receives the result of a feed ad load and turns the first returned TTFeedAd into a NativeAdData
 * for the AdItem. The ad is stored in the loader's feedAds by ad id, where FeedAdRegistrar,
 * FeedBiddingListener and FeedCloseListener later reach it. The NativeAdData is filled with text,
 * logo, icon, images and a render type picked from the image mode, then given download, register
 * and close listeners. Non-bidding items get the ad bound at once; bidding items get a
 * FeedBiddingListener and a bid price, and the ad is bound only on a win.
 */
package app.ad.express;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.nativedecode.NativeDecoder;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.device.info.EnvironmentInfo;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import nativeview.NativeAdInflater;

public class FeedAdListener implements TTAdNative.FeedAdListener {

    /**
     * Its feedAds map holds the loaded ad, and the registrar, bidding and close listeners reach
     * that map through this field.
     */
    public final FeedAdLoader loader;
    public final AdItem adItem;

    @Override
    public void onFeedAdLoad(final List<TTFeedAd> ads) {
        // Only the first ad is used even if more arrive; an empty list or a null first entry
        // counts as a load failure.
        if (ads.size() > 0 && ads.get(0) != null) {
            AppLogger.logDebug(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[] {}, 130) + adItem.getType() + Base64Decoder.decode(new byte[] {}, 187));
            TTFeedAd ad = ads.get(0);


            // The ad is stored before any of the checks below, so it stays in feedAds even if its
            // image mode is rejected later.
            loader.feedAds.put(adItem.getAdId(), ad);

            adItem.onLoaded();

            if (ad != null && ad.getMediaExtraInfo() != null) {
                if ( ! TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[] {}, 180)))) {
                    adItem.putExtra(Base64Decoder.decode(new byte[] {}, 204), (String) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[] {}, 2)));
                }
            }


                // For bidding items the event value is an entry of the media extra info, or "null"
                // when there is no extra info, turned into a string by concatenation; otherwise it
                // is the ad type.
                Inspent.tjEvent(adItem,
                        adItem.isBidding() ? (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[] {}, 6))) + "" : adItem.getAdType() + "");


            NativeAdData nativeAdData = new NativeAdData(AdManager.getInstance3().getApplication(), adItem);

            nativeAdData.setData(ad);

            Bitmap logo = ad.getAdLogo();
                // Falls back to a bundled drawable when the SDK supplies no logo.
                nativeAdData.setLogoBitmap(logo != null? logo : BitmapFactory.decodeResource(AdManager.getInstance3().getApplication().getResources(), R.drawable.tt_new_logo));

            //标题、描述、按钮、ICON
            nativeAdData.setTitle(ad.getTitle());
            nativeAdData.setDesc(ad.getDescription());
            nativeAdData.setButtonText(ad.getButtonText());

            nativeAdData.setIconUrl(ad.getIcon().getImageUrl());

            //赋值需要素材image资源路径的字段

            ArrayList<String> imageList = new ArrayList<>();
            // Null image entries are skipped, so this list can be shorter than the SDK's.
            for (TTImage image : ad.getImageList()) {
                if (image != null) {
                    imageList.add(image.getImageUrl());
                }
            }
            nativeAdData.addImageList(imageList);

            AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[] {}, 136) + ad.getImageMode());

            // Modes 16, 2 and 3 share one render type and mode 4 has its own. Modes 15 and 5 are
            // video modes that also attach the SDK's ad view and a FeedVideoListener. Any other
            // mode fails the load and returns here.
            switch (ad.getImageMode()) {
                case 16:
                case 2:
                case 3:
                    nativeAdData.setRenderType(NativeDecoder.decodeToString(new byte[] {}, 251));
                    break;

                case 4:
                    nativeAdData.setRenderType(NativeDecoder.decodeToString(new byte[] {}, 141));
                    break;

                case 15:
                case 5:

                    nativeAdData.setRenderType(Base64Decoder.decode(new byte[]{}, 80));

                    View videoView = ad.getAdView();
                    ad.setVideoAdListener(new FeedVideoListener(nativeAdData));
                    // The height is read at this moment, so it is 0 for a view that has not yet
                    // been laid out.
                    String heightLog = NativeDecoder.decodeToString(new byte[] {}, 235) + videoView.getHeight();
                    AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {}, 235), heightLog);

                    nativeAdData.setMediaView(videoView);
                    break;
                default:
                    adItem.onLoadFail("", Base64Decoder.decode(new byte[] {}, 224));
                    return;
            }

            ad.setDownloadListener(new FeedAdDownloadListener(nativeAdData));

            nativeAdData.setRegisterViewListener(new FeedAdRegistrar(this, ad, nativeAdData));

            AppLogger.logDebug(HeadlineAdAdapter.TAG, adItem.getSlotKey() + NativeDecoder.decodeToString(new byte[] {}, 218) + EnvironmentInfo.getStatus());

            // Inflation happens here only for slot keys that contain a given substring.
            if (adItem.getSlotKey().contains(NativeDecoder.decodeToString(new byte[] {}, 39))) {
                NativeAdInflater.inflateView(nativeAdData, 0);
            }

            //close interface
            adItem.setCloseListener(new FeedCloseListener(this, ad));


            AppLogger.debugTrace(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[] {}, 207) + (ad.getMediaExtraInfo() == null ? null : ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[] {}, 126))));
            // Non-bidding items are bound immediately and skip the bidding setup below.
            if (!adItem.isBidding()) {
                adItem.bindNativeAd(nativeAdData);
                return;
            }

            adItem.setBiddingListener(new FeedBiddingListener(this, nativeAdData));

            // The bid price is read from the media extra info and cast to Integer; if that entry
            // is missing, the load is failed instead.
            if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get(NativeDecoder.decodeToString(new byte[] {}, 174)) != null) {
                adItem.setBidPrice((Integer) ad.getMediaExtraInfo().get(Base64Decoder.decode(new byte[] {}, 63)));
            } else {
                adItem.onLoadFail("", NativeDecoder.decodeToString(new byte[] {}, 102));
            }

        } else {
            AppLogger.logDebug(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[] {}, 196) + adItem.getAdKey());
            adItem.onLoadFail("", Base64Decoder.decode(new byte[] {}, 182));
        }

    }

    public FeedAdListener(FeedAdLoader adLoader, AdItem adItem) {
        this.loader = adLoader;
        this.adItem = adItem;
    }

    @Override
    public void onError(final int code, final String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(NativeDecoder.decodeToString(new byte[] {}, 16));
        builder.append(adItem.getType());
        StringHelpers.appendDecoded(new byte[] {}, 101, builder, code);
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, builder.append(Base64Decoder.decode(new byte[] {}, 69)).append(message).toString());
        // The numeric SDK code is passed on as a string together with the SDK's message.
        adItem.onLoadFail(String.valueOf(code), message);
    }
}
