/*
 * Relays the bidding outcome for a listener's AdItem: a win calls notifyWin on the item, and a
 * loss passes the manager's loadedAds and the item to reportBiddingFailure. RewardAdListener
 * installs it as the item's load callback when a bidding ad loads.
 */
package ad.cache;

import ad.cache.manager.AdItem;

/**
 * 竞价结果回调
 *
 * <ul>
 *     <li>onWin: adItem.notifyWin()</li>
 *     <li>onFail: 交给 manager.reloadAd(loadedAds, adItem) 处理</li>
 * </ul>
 */
public class ShowResultCallback implements AdItem.AdLoadCallback {
    public final RewardAdListener listener;

    public ShowResultCallback(RewardAdListener rewardAdListener) {
        this.listener = rewardAdListener;
    }

    @Override
    public void onFail() {
        this.listener.manager.reportBiddingFailure(this.listener.manager.loadedAds, this.listener.adItem);
    }

    @Override
    public void onWin() {
        this.listener.adItem.notifyWin();
    }
}
