/*
 * Relays status changes of the reward context's playable controller to the script side. The
 * constructor registers this handler as a status listener, each change is sent as an event, and
 * onDestroy unregisters and drops the controller. The controller is read once at construction, so
 * one set on the context later is not observed.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nativedecode.NativeDecoder;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.PlayableStatusHandler;
import com.kwad.components.core.webview.tachikoma.bridge.TkEventSender;

public final class PlayableHandler extends TkEventSender implements PlayableStatusHandler.StatusListener {
    @Nullable
    private PlayableController playable;

    public PlayableHandler(RewardContext rewardContext) {
        this.playable = rewardContext.playableController;
        if (this.playable != null) {
            this.playable.addStatusListener(this);
        }
    }

    @Override
    public final void onStatusChanged(PlayableStatusHandler.JsCallResult jsCallResult) {
        send(jsCallResult);
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeDecoder.decodeToString(new byte[]{}, 182);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the controller from holding and calling this handler after teardown.
        if (this.playable != null) {
            this.playable.removeStatusListener(this);
            this.playable = null;
        }
    }
}
