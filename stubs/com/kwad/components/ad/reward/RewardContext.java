// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The reward page's shared state as its JS bridge handlers read it: the ad, the playable controller, the video
// player (its played time), and the last playable action handed to the page (by its page id).
package com.kwad.components.ad.reward;

import com.kwad.components.core.playable.PlayableController;
import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardContext {
    public AdTemplate mAdTemplate;
    public PlayableController playableController;
    public final Player player = new Player();
    public String playableActionPageId;

    public void handlePlayableAction(String pageId) {
        playableActionPageId = pageId;
    }

    /** The reward video's player: how long it has played, in ms. */
    public static class Player {
        public long playDuration;

        public long getPlayDuration() {
            return playDuration;
        }
    }
}
