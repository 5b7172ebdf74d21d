/*
 * Forwards rewarded-video playback events from the SDK to the AdItem held by the owning
 * RewardLoadListener, logging most of them. RewardLoadListener installs it through
 * setRewardPlayAgainInteractionListener, so these callbacks come from the play-again flow. Show,
 * click and verified reward reach the item, video completion is only logged, and close, error,
 * skip and reward-arrival events are dropped.
 */
package app.ad.express;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.alrorix.broadcast.HeadlineAdAdapter;
import com.nativedecode.NativeDecoder;

import app.analytics.util.AppLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardLoadListener loadListener;

    public RewardInteractionListener(RewardLoadListener outer) {
        this.loadListener = outer;
    }

    @Override
    public void onAdShow() {
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[0], 64));
        loadListener.item.notifyShow();
    }

    @Override
    public void onAdVideoBarClick() {
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 231));
        loadListener.item.notifyClick();
    }

    /**
     * Nothing is forwarded here, so the item gets no close notification from this listener.
     */
    @Override
    public void onAdClose() {


    }

    @Override
    public void onVideoComplete() {
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, Base64Decoder.decode(new byte[0], 85));
    }

    @Override
    public void onVideoError() {
        //视频播放错误的回调
    }

    @Override
    public void onSkippedVideo() {
        //视频被跳过的回调

    }


    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        //视频播放完毕获取到奖励的回调
        //参数：rewardVerify，是否有效。rewardAmount,奖励梳理。rewardName,奖励名称
        AppLogger.debugMessage(HeadlineAdAdapter.TAG, NativeDecoder.decodeToString(new byte[0], 199));
        // An unverified reward is only logged, so the item hears of a reward only when the SDK
        // confirms it; rewardAmount, rewardName and the error fields go unused.
        if (rewardVerify) {
            loadListener.item.notifyReward(true);
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }
}
