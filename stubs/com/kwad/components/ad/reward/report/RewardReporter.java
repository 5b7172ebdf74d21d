// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// Reports of the reward page. The ad service is not rebuilt: a report goes nowhere.
package com.kwad.components.ad.reward.report;

import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public final class RewardReporter {
    private RewardReporter() {
    }

    public static void reportAction(boolean isPackageChanged, AdTemplate adTemplate, JSONObject json, AdLogParams params) {
    }
}
