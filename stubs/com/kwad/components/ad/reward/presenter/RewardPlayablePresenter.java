// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Shows the playable part of the reward page: the page's playable controller is told to show.
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardContext;

public final class RewardPlayablePresenter {
    private RewardPlayablePresenter() {
    }

    public static void showPlayable(RewardContext rewardContext) {
        if (rewardContext != null && rewardContext.playableController != null) {
            rewardContext.playableController.show();
        }
    }
}
