package ad.sdk.base.app.reward;

/** Whether the reward ad that opened last has given its reward (AdLoaderService: opened, then rewarded). */
public final class RewardState {

    private static boolean rewarded;

    private RewardState() {
    }

    public static void onRewardAdOpened() {
        rewarded = false;
    }

    public static void setRewarded(boolean value) {
        rewarded = value;
    }
}
