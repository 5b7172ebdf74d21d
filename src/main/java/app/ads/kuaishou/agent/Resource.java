/*
 * Forwards the Kuaishou interstitial's show, click and page-dismiss callbacks to the wrapped
 * AdItem, with dismiss reported as a close, so the cache manager can follow that ad's lifecycle.
 */
package app.ads.kuaishou.agent;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.cache.manager.AdItem;

/**
 * 快手插屏展示回调：展示、点击与关闭转给广告请求。
 */
public class Resource implements KsInterstitialAd.AdInteractionListener {
    public final AdItem item;

    public Resource(AdItem item) {
        this.item = item;
    }

    @Override
    public void onAdShow() {
        item.notifyShow();
    }

    @Override
    public void onAdClicked() {
        item.notifyClick();
    }

    @Override
    public void onPageDismiss() {
        item.notifyClose();
    }
}
