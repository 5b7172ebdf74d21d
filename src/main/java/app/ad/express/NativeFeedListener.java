package app.ad.express;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import ad.cache.manager.AdItem;
import ad.cache.manager.AdManager;
import app.image.api.ImageLoader;

/**
 * 原生（自渲染）广告的加载回调：缓存广告与其首张图片，图片就绪后通知加载成功。
 */
public class NativeFeedListener implements TTAdNative.FeedAdListener {
    public final NativeAdStore store;
    public final AdItem item;

    public NativeFeedListener(NativeAdStore store, AdItem item) {
        this.store = store;
        this.item = item;
    }

    @Override
    public void onError(int code, String message) {
        item.notifyError(String.valueOf(code), message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (list == null || list.isEmpty() || list.get(0).getImageList().isEmpty()) {
            item.notifyError("", "no image");
            return;
        }
        final TTFeedAd ad = list.get(0);
        ImageLoader.getLoader().loadImage(AdManager.getInstance3().getApplication(), ad.getImageList().get(0).getImageUrl(),
                new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        store.nativeAds.put(item.getAdId(), ad);
                        store.bitmaps.put(item.getAdId(), bitmap);
                        item.notifyLoaded();
                    }

                    @Override
                    public void onLoadFail(String url, String reason) {
                        item.notifyError("", reason);
                    }
                });
    }
}
