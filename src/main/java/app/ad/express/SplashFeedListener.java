package app.ad.express;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import app.image.api.ImageLoader;

/**
 * 自渲染开屏的加载回调：取到广告与首张图片后由 AdImageHandler 展示，否则结束开屏。
 */
public class SplashFeedListener implements TTAdNative.FeedAdListener {
    public final AdImageHandler handler;
    public final String posId;
    public final Activity activity;

    public SplashFeedListener(AdImageHandler handler, String posId, Activity activity) {
        this.handler = handler;
        this.posId = posId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        handler.finishAd(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (list == null || list.isEmpty() || list.get(0).getImageList().isEmpty()) {
            handler.finishAd(false);
            return;
        }
        final TTFeedAd ad = list.get(0);
        ImageLoader.getLoader().loadImage(activity, ad.getImageList().get(0).getImageUrl(), new ImageLoader.LoadListener() {
            @Override
            public void onLoadSuccess(String url, Bitmap bitmap) {
                handler.showAd(activity, ad, bitmap);
            }

            @Override
            public void onLoadFail(String url, String reason) {
                handler.finishAd(false);
            }
        });
    }
}
