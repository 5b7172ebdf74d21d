/*
 * State for full-screen video ad slots, with loaded ads kept in a SparseArray under int keys.
 */
package app.ad.express;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAdState extends AdPlaceholder {
    public int loadCount;
    public int slotIndex;
    public String slotTag;
    public int slotType;
    public SparseArray<TTFullScreenVideoAd> fullScreenAds = new SparseArray();
}
