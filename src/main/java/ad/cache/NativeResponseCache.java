/*
 * Bidding reporter that keeps loaded native responses in a sparse array keyed by int index.
 */
package ad.cache;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeResponseCache extends BiddingReporter{
    public SparseArray<NativeResponse> nativeResponses;

    public NativeResponseCache(){
        this.nativeResponses = new SparseArray<NativeResponse>();
    }
}
