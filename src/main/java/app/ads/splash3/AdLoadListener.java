/*
 * Turns the SDK's load result for one AdItem into a NativeAdData ready for display. On success it
 * uses only the first ad and records stats with a bid or floor price. It builds title,
 * description, button text, logo and image lists, and stores the SDK object in the renderer's map
 * under the item's ad id. A render setup is chosen by pattern type, and unusable input ends in
 * item.notifyFailure. It then attaches an AdRegistrar for view binding and a close listener that
 * destroys the SDK data. Finally it either reports a bid price and waits for a BiddingListener
 * callback, or reports a win at once.
 */
package app.ads.splash3;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nativedecode.NativeDecoder;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yzs.phonefont.R;

import java.util.ArrayList;
import java.util.List;

import app.codec.helpers.StringHelpers;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.ads.nativead.NativeAdData;
import app.image.api.ImageLoader;
import app.analytics.util.AppLogger;
import app.analytics.util.BitmapHelper;
import app.ads.core.manager.AdSdkManager;

import static ads.nativead.NativeAdRenderer.renderNativeAd;
import static ads.nativead.NativeAdRenderer.reportPictureSize;

public class AdLoadListener implements NativeADUnifiedListener {
    /**
     * Shared with every helper created here (AdRegistrar, BiddingListener, ImageLoadListener),
     * which reach the renderer and item through this listener.
     */
    public final NativeAdRenderer renderer;
    public final AdItem item;

    public AdLoadListener(NativeAdRenderer renderer, AdItem item) {
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        item.markLoaded();
        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[]{}, 42), StringHelpers.appendDecoded(new byte[]{}, 94, new StringBuilder().append(item.getAdStyle())));
        // Only the first ad is used, so a null or empty list or a null first entry is a load
        // failure and nothing is stored.
        if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
            AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 157), Base64Decoder.decode(new byte[]{}, 80));
            item.notifyFailure("", NativeDecoder.decodeToString(new byte[]{}, 47));
            return;
        }
        NativeUnifiedADData nativeUnifiedADData = ads.get(0);
        // A non-empty value from the SDK's extra info is copied into the item's params under a
        // fixed key.
        if (nativeUnifiedADData != null && nativeUnifiedADData.getExtraInfo() != null && !TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get(Base64Decoder.decode(new byte[]{}, 151)))) {
            item.putParam(NativeDecoder.decodeToString(new byte[]{}, 70), (String) nativeUnifiedADData.getExtraInfo().get(NativeDecoder.decodeToString(new byte[]{}, 159)));
        }

        if (nativeUnifiedADData != null) {
            String url = nativeUnifiedADData.getApkInfoUrl();
            AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 152), StringHelpers.appendDecodedWithValue(new byte[]{}, 243, new StringBuilder(), url));
            // The price sent with the event is the SDK eCPM for bidding items and the floor price
            // otherwise; for example, a bidding ad with eCPM 350 records "350".
            StatsReporter.recordEvent(item, url, (item.isBidding() ? nativeUnifiedADData.getECPM() : item.getFloorPrice()) + "");
        }
        final NativeAdData adData = new NativeAdData(AdManager.getInstance().getApplication(),  item);
        adData.setData(nativeUnifiedADData);
        adData.setTitle(nativeUnifiedADData.getTitle());
        adData.setDesc(nativeUnifiedADData.getDesc());
        adData.setButtonText(nativeUnifiedADData.isAppAd() ? Base64Decoder.decode(new byte[]{}, 194) : NativeDecoder.decodeToString(new byte[]{}, 58));
        // applyAlpha with 1 scales 1% to an alpha byte of 1*255/100 = 2, so the logo pixels become
        // nearly transparent.
        adData.setLogoBitmap(NativeAdRenderer.applyAlpha(BitmapHelper.decodeResource(AdSdkManager.getInstance2().getContext().getResources(), R.drawable.gdt_white), 1));
        // The entry stays until bindAdViews, removeAd or BiddingListener.onFail removes it;
        // removeAd uses it to send a loss notification for bidding ads that were never bound.
        NativeAdRenderer.getAds(renderer).put(item.getAdId(), nativeUnifiedADData);
        reportPictureSize(adData, nativeUnifiedADData);
        // Icon fallback order is icon URL, then main image URL, then the first entry of the image
        // list; if all are missing, the icon is left unset.
        String iconUrl = nativeUnifiedADData.getIconUrl();
        if (iconUrl == null) {
            iconUrl = nativeUnifiedADData.getImgUrl();
        }
        if (iconUrl == null) {
            if (nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                iconUrl = nativeUnifiedADData.getImgList().get(0);
            }
        }
        if (iconUrl != null) {
            adData.setIconUrl(iconUrl);
        }
        // The main image URL falls back to the first image-list entry; a null result fails the
        // image types below.
        int patternType = nativeUnifiedADData.getAdPatternType();
        String imgUrl = nativeUnifiedADData.getImgUrl();
        if (imgUrl == null) {
            if (nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                imgUrl = nativeUnifiedADData.getImgList().get(0);
            }
        }
        // The image is fetched only while the renderer's ratio is still exactly 1.0;
        // ImageLoadListener then replaces it with the image's height-to-width ratio.
        if (imgUrl != null && NativeAdRenderer.getRatio(renderer) == 1.0f) {
            new ImageLoader().loadImageDefault(AdManager.getInstance().getApplication(), imgUrl, new ImageLoadListener(this));
        }
        switch (patternType) {
            // Case 1 has no break, so after its log it also runs the case 4 handling.
            case 1:
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 149), NativeDecoder.decodeToString(new byte[]{}, 101));
            case 4:
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 148), NativeDecoder.decodeToString(new byte[]{}, 163));
                // Without a main image the item fails, and the method returns before the
                // registrar, close listener or price are set.
                if (imgUrl == null) {
                    item.notifyFailure("", NativeDecoder.decodeToString(new byte[]{}, 113));
                    return;
                } else {
                    List<String> images = new ArrayList<>();
                    images.add(imgUrl);
                    adData.addImageList(images);
                    adData.setRenderType(NativeDecoder.decodeToString(new byte[]{}, 105));
                }
                break;
            case 2:
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 190), Base64Decoder.decode(new byte[]{}, 121));
                if (imgUrl != null) {
                    List<String> images = new ArrayList<>();
                    images.add(imgUrl);
                    adData.addImageList(images);
                } else {
                    item.notifyFailure("", NativeDecoder.decodeToString(new byte[]{}, 214));
                    return;
                }
                adData.setRenderType(Base64Decoder.decode(new byte[]{}, 183));
                // Pattern type 2 gets a MediaView inside a NativeAdContainer; the video is paused
                // here and started in bindAdViews after binding.
                nativeUnifiedADData.pauseVideo();
                NativeAdContainer adContainer = new NativeAdContainer(AdManager.getInstance().getApplication());
                adContainer.addView(new MediaView(AdManager.getInstance().getApplication()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adData.setMediaView(adContainer);
                break;
            case 3:
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 63), NativeDecoder.decodeToString(new byte[]{}, 166));
                // Type 3 uses the whole image list and fails if the list is null or empty.
                if (nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                    adData.addImageList(nativeUnifiedADData.getImgList());
                    adData.setRenderType(Base64Decoder.decode(new byte[]{}, 236));
                    break;
                } else {
                    item.notifyFailure("", NativeDecoder.decodeToString(new byte[]{}, 165));
                    return;
                }
            // Any other pattern type is reported as a failure and nothing further is set up.
            default:
                AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 82), NativeDecoder.decodeToString(new byte[]{}, 62));
                item.notifyFailure("", Base64Decoder.decode(new byte[]{}, 140));
                return;
        }

        renderNativeAd(adData, nativeUnifiedADData);
        // The registrar does the later view binding; it holds this listener, so it can reach the
        // renderer and item.
        adData.setRegisterViewListener(new AdRegistrar(this, nativeUnifiedADData, adData));

        item.setCloseListener(new AdItem.AdCloseListener() {
            @Override
            public void nativeClose() {
                // Closing the item releases the SDK data object.
                nativeUnifiedADData.destroy();
                AppLogger.logDebug(NativeDecoder.decodeToString(new byte[]{}, 111), Base64Decoder.decode(new byte[]{}, 204));
            }
        });
        if (item.isBidding()) {
            item.setLoadCallback(new BiddingListener(this, adData, nativeUnifiedADData));

            // An eCPM of -1 gives no price to report, so the item is failed instead.
            if (nativeUnifiedADData.getECPM() != -1) {
                item.reportPrice(nativeUnifiedADData.getECPM());
            } else {
                item.notifyFailure("", Base64Decoder.decode(new byte[]{}, 190));
            }
        } else {
            // Non-bidding items win immediately with the built data.
            item.reportWin(adData);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 220), NativeDecoder.decodeToString(new byte[]{}, 111) + error.getErrorCode() + Base64Decoder.decode(new byte[]{}, 163) + error.getErrorMsg());
        // The SDK error code is forwarded as text together with its message.
        item.notifyFailure(String.valueOf(error.getErrorCode()), error.getErrorMsg());
    }
}
