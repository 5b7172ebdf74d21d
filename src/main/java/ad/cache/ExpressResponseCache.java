/*
 * Bidding reporter that holds loaded express responses in a sparse array keyed by int, tagged with
 * the adapter's log tag.
 */
package ad.cache;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.ads.baidu.BaiduAdAdapter;

public class ExpressResponseCache extends BiddingReporter{
    public String tag;
    public SparseArray<ExpressResponse> expressResponses;

    public ExpressResponseCache(){
        this.tag = BaiduAdAdapter.TAG;
        this.expressResponses = new SparseArray<ExpressResponse>();
    }
}
