/*
 * Releases a feed ad when its AdItem is closed: the ad is removed from the loader's feedAds and
 * destroyed, and nothing happens if no ad was given.
 */
package app.ad.express;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.cache.manager.AdItem;

public class FeedCloseListener implements AdItem.AdCloseListener {
    public final FeedAdListener listener;
    public final TTFeedAd feedAd;

    public FeedCloseListener(FeedAdListener adListener, TTFeedAd ad) {
        this.listener = adListener;
        this.feedAd = ad;
    }

    @Override
    public void nativeClose() {
        if (feedAd != null) {
            listener.loader.feedAds.remove(listener.adItem.getAdId());
            feedAd.destroy();
        }
    }
}
