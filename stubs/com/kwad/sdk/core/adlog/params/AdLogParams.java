// Stand-in for the Kuaishou ad SDK (KSAdSDK, not served by the registry): only the members that the project's files call.
// The parameters of an ad log entry that the handlers fill: the play duration (ms).
package com.kwad.sdk.core.adlog.params;

public class AdLogParams {
    public long playDuration;

    public AdLogParams setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }
}
