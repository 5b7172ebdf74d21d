package app.ad.express;

import android.os.Bundle;
import android.widget.Toast;

import app.core.base.runtime.ActivityStack;
import app.core.base.runtime.AdTask;
import app.core.util.common.log.Logger;
import app.core.util.stats.display.DisplayReporter;
import app.strings.builder.impl.StringAppender;
import com.nativedecode.NativeDecoder.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.nativedecode.NativeDecoder.TextCipher;
import com.alrorix.broadcast.SdkLog;

public class RewardVideoAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoAdLoader loader;
    public final AdTask task;
    public final TTRewardVideoAd ad;


    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onAdClose() {
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 237));
        if (this.loader.rewardVerified) {
            this.task.onPlayFinished();
            this.loader.rewardVerified = false;
        } else {
            this.task.onPlayFailed("", StringDecoder.decode(new byte[]{}, 31));
        }
        this.loader.adsByKey.remove(this.task.getKey());
        this.task.release();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onAdShow() {
        this.task.onShown();
        Inspent.tjShowEvent(this.task);
 Logger.info(SdkLog.TAG, TextCipher.decode(new byte[]{}, 114));
 DisplayReporter.reportShow(this.task.getPlacement());
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onAdVideoBarClick() {
 Logger.info(SdkLog.TAG, TextCipher.decode(new byte[]{}, 198) + this.ad.getInteractionType());
        if (this.ad.getInteractionType() == 3) {
            Toast.makeText( ActivityStack.top().getApplication(), TextCipher.decode(new byte[]{}, 14), 0).show();
        }
        this.task.onClicked();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        StringBuilder builder = new StringBuilder();
        StringAppender.appendBoolean(new byte[]{}, 145, builder, rewardVerify);
        StringAppender.appendInt(new byte[]{}, 113, builder, rewardAmount);
 Logger.info(SdkLog.TAG, builder.append(StringDecoder.decode(new byte[]{}, 234)).append(rewardName).toString());
        this.loader.rewardVerified = rewardVerify;
        this.task.onRewardVerified();
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
 Logger.info(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 134) + isRewardValid + TextCipher.decode(new byte[]{}, 2) + rewardType);
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onSkippedVideo() {
 Logger.info(SdkLog.TAG, TextCipher.decode(new byte[]{}, 167));
        if (!this.loader.rewardVerified) {
            this.task.onPlayFailed("", StringDecoder.decode(new byte[]{}, 160));
            Toast.makeText( ActivityStack.top().getApplication(), StringDecoder.decode(new byte[]{}, 28), 0).show();
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onVideoComplete() {
        this.loader.rewardVerified = true;
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 223));
    }

    @Override // com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
    public void onVideoError() {
 Logger.debug(SdkLog.TAG, StringDecoder.decode(new byte[]{}, 29));
    }

    public RewardVideoAdListener(RewardVideoAdLoader loader, AdTask task, TTRewardVideoAd ad) {
        this.loader = loader;
        this.task = task;
        this.ad = ad;
    }
}
