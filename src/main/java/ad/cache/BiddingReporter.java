package ad.cache;

import android.util.SparseArray;

import java.util.LinkedHashMap;

import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;
import com.ads.baidu.BaiduAdAdapter;

/**
 * Base of the Baidu agents (held by no file; written from its callers, beside app.ads.splash3.BidNotifier, the GDT
 * agents' base): the bid parameters handed to an ad with its price, and the bid loss of a request, after which the
 * loaded SDK ad kept under the request's id is dropped. Nothing in the tree shows a loss notice to the SDK, so none is sent.
 */
public class BiddingReporter {

    /** The parameters of a bid notice: the price under the given key. */
    public static LinkedHashMap<String, Object> buildBidParams(String key, boolean win, int price) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(key, price);
        return params;
    }

    public void reportBiddingFailure(SparseArray<?> ads, AdItem item) {
        if (item == null) {
            return;
        }
        AppLogger.logDebug(BaiduAdAdapter.TAG, item.getTag() + ads.get(item.getId()));
        ads.remove(item.getId());
    }
}
