/*
 * Relays the playback events of a full-screen video ad to its AdItem. A show marks the item shown
 * and passes it to Inspent.tjShowEvent. A bar click shows a short toast and reports the click. A
 * close reports the play as finished whether or not the video was skipped, then drops the ad from
 * the loader's map and releases the item. Skip and completion events are only logged.
 */
package app.ad.express;

import android.widget.Toast;

import ad.cache.manager.AdManager;
import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.nativedecode.NativeDecoder.TextCipher;
import com.alrorix.broadcast.HeadlineAdAdapter;

public class FullScreenVideoAdListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenAdState loader;
    public final AdItem task;

    public FullScreenVideoAdListener(FullScreenAdState loader, AdItem task) {
        this.loader = loader;
        this.task = task;
    }

    @Override
    public void onAdClose() {
 AppLogger.debug(HeadlineAdAdapter.TAG, TextCipher.decode(new byte[]{}, 7));
        this.task.onPlayFinished();
        // The ad id is read for removal before release(), so the lookup happens while the item is
        // still live.
        this.loader.fullScreenAds.remove(this.task.getAdId());
        this.task.release();
    }

    @Override
    public void onAdShow() {
        this.task.onShown();
        Inspent.tjShowEvent(this.task);
    }

    @Override
    public void onAdVideoBarClick() {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText( AdManager.getInstance3().getApplication(), TextCipher.decode(new byte[]{}, 127), 0).show();
        this.task.onClicked();
    }

    @Override
    public void onSkippedVideo() {
 AppLogger.debug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 247));
    }

    @Override
    public void onVideoComplete() {
 AppLogger.debug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 62));
    }
}
