/*
 * Receives the SDK callbacks for one AdItem's full-screen video and moves that item through its
 * lifecycle. When the ad loads, a non-deferred item reports its price and is shown at once. A
 * deferred item instead reads the ad's eCPM as its price and waits for a bidding result through
 * ReloadCallback. When the ad closes, the item is released and the first queued request in the
 * shared AdState is started. When loading fails, the stored ad is dropped.
 */
package ad.cache;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.BaiduAdAdapter;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;
import ad.cache.manager.AdItem;

public class FullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    public final AdState adState;
    public final AdItem item;

    public FullScreenAdListener(AdState adState, AdItem item) {
        this.adState = adState;
        this.item = item;
    }

    @Override
    public void onAdShow() {
        item.onShown();
        //广告展示回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},248));
        Inspent.tjShowEvent(item);
    }

    @Override
    public void onAdClick() {
        //广告页面点击回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},175));
        item.onClick();
    }

    @Override
    public void onAdClose(float playScale) {
        //广告页面关闭回调，之后加载队列里的下一个
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},214));
        // The item is marked closed and released before the next queued request starts.
        item.markClosed();
        item.release();
        // The head of the queue is loaded first and removed afterwards. If loadAd queues it again
        // because the current ad still reports 5, removing index 0 drops the old copy, so the item
        // moves to the end of the queue.
        if (adState.pendingAds.size() > 0) {
            adState.loadAd(adState.pendingAds.get(0));
            adState.pendingAds.remove(0);
        }

    }

    @Override
    public void onAdFailed(String s) {
        //广告加载失败
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},250) + s);
        // Drops the entry that AdState.loadAd stored, so a failed load leaves nothing under this
        // item's id.
        adState.fullScreenAds.remove(item.getId());
        item.reportError("", s);
    }

    @Override
    public void playCompletion() {
        //播放完成回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, NativeDecoder.decodeToString(new byte[]{},173));
    }

    @Override
    public void onAdSkip(float playScale) {
        //跳过回调
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},41));
    }

    @Override
    public void onAdLoaded() {
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},71));
        item.markLoaded();
        if (item.shouldDefer()) {//延迟展示视频
            FullScreenVideoAd ad = adState.fullScreenAds.get(item.getId());
            // The callback is attached before the price check, so it is in place even when no
            // price is found.
            item.setReloadCallback(new ReloadCallback(this));
            // A missing stored ad or an empty eCPM string is reported as an error instead of a
            // price; for example, "120" sets the price to 120 and reports "120".
            if (ad != null && !TextUtils.isEmpty(ad.getECPMLevel())) {
                int price = Integer.parseInt(ad.getECPMLevel());
                Inspent.tjEvent(item, price + "");
                item.setPrice(price);
            } else {
                item.reportError("", Base64Decoder.decode(new byte[]{},159));
            }
        } else {//加载完就展示的
            // The price already on the item is reported as is, and the item is shown as soon as it
            // loads.
            Inspent.tjEvent(item, item.getPrice() + "");
            item.show();
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
        //视频文件下载完成
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},119));
    }

    @Override
    public void onVideoDownloadFailed() {
        //视频文件下载失败
        AppLogger.logDebug(BaiduAdAdapter.TAG, Base64Decoder.decode(new byte[]{},43));
    }
}
