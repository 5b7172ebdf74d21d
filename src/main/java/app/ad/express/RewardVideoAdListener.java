/*
 * Relays reward video playback events to an AdItem and decides at close whether the play counts as
 * finished. The decision rests on loader.rewardVerified, a flag shared through the loader.
 * onRewardVerify sets it to the SDK's verdict, onVideoComplete sets it to true, and onAdClose
 * reads it. The flag is reset to false only on the success path. Every close removes the ad from
 * loader.adCache by its id and releases the item.
 */
package app.ad.express;

import android.os.Bundle;
import android.widget.Toast;

import ad.cache.manager.AdManager;
import ad.cache.manager.AdItem;
import app.analytics.util.AppLogger;
import app.core.util.stats.display.DisplayReporter;
import app.strings.builder.impl.StringAppender;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.nativedecode.NativeDecoder.TextCipher;
import com.alrorix.broadcast.HeadlineAdAdapter;

public class RewardVideoAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoader loader;
    public final AdItem task;
    public final TTRewardVideoAd ad;


    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onAdClose() {
 AppLogger.debug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 237));
        // Example: the video plays to the end, so onVideoComplete sets the flag and close reports
        // finished even if onRewardVerify never fired. A false verdict with no completion makes
        // close report onPlayFailed instead.
        if (this.loader.rewardVerified) {
            this.task.onPlayFinished();
            // Reset so the next ad on the same loader starts unverified; in the else branch the
            // flag is already false.
            this.loader.rewardVerified = false;
        } else {
            this.task.onPlayFailed("", StringDecoder.decode(new byte[]{}, 31));
        }
        // Removal and release happen on both branches.
        this.loader.adCache.remove(this.task.getAdId());
        this.task.release();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onAdShow() {
        this.task.onShown();
        Inspent.tjShowEvent(this.task);
 AppLogger.info(HeadlineAdAdapter.TAG, TextCipher.decode(new byte[]{}, 114));
 // Besides the show event, the show is also reported by placement.
 DisplayReporter.reportShow(this.task.getPlacement());
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onAdVideoBarClick() {
 AppLogger.info(HeadlineAdAdapter.TAG, TextCipher.decode(new byte[]{}, 198) + this.ad.getInteractionType());
        // Only interaction type 3 shows the toast; for every type the click is still reported.
        if (this.ad.getInteractionType() == 3) {
            Toast.makeText( AdManager.getInstance3().getApplication(), TextCipher.decode(new byte[]{}, 14), 0).show();
        }
        this.task.onClicked();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // The logged line holds the verdict, amount and name; errorCode and errorMsg are not used.
        StringBuilder builder = new StringBuilder();
        StringAppender.appendBoolean(new byte[]{}, 145, builder, rewardVerify);
        StringAppender.appendInt(new byte[]{}, 113, builder, rewardAmount);
 AppLogger.info(HeadlineAdAdapter.TAG, builder.append(StringDecoder.decode(new byte[]{}, 234)).append(rewardName).toString());
        // If this arrives after onVideoComplete, a false verdict clears the true value set there.
        this.loader.rewardVerified = rewardVerify;
        // onRewardVerified is called whatever the verdict was.
        this.task.onRewardVerified();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
 // Only logs; the reward flag is left unchanged here.
 AppLogger.info(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 134) + isRewardValid + TextCipher.decode(new byte[]{}, 2) + rewardType);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onSkippedVideo() {
 AppLogger.info(HeadlineAdAdapter.TAG, TextCipher.decode(new byte[]{}, 167));
        // A skip before verification reports a failure and shows a toast; a skip afterwards does
        // nothing.
        if (!this.loader.rewardVerified) {
            this.task.onPlayFailed("", StringDecoder.decode(new byte[]{}, 160));
            Toast.makeText( AdManager.getInstance3().getApplication(), StringDecoder.decode(new byte[]{}, 28), 0).show();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onVideoComplete() {
        // Completing the video counts as verification, the same as a true verdict.
        this.loader.rewardVerified = true;
 AppLogger.debug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 223));
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onVideoError() {
 AppLogger.debug(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 29));
    }

    public RewardVideoAdListener(RewardVideoLoader loader, AdItem task, TTRewardVideoAd ad) {
        this.loader = loader;
        this.task = task;
        // The ad is kept so that onAdVideoBarClick can read its interaction type.
        this.ad = ad;
    }
}
