/*
 * Adapts a TTNativeExpressAd.ExpressVideoAdListener to the Bridge interface for video playback
 * events 152101 to 152108. call maps each id to one listener method, reading arguments by position
 * from the ValueSet only for error and progress events. Every path returns null regardless of the
 * requested class, and values() returns the fixed empty ValueSet.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.valueset.ValueSetBuilder;

public class ExpressVideoAdBridge implements Bridge {
    private final TTNativeExpressAd.ExpressVideoAdListener listener;
    private ValueSet valueSet;

    /**
     * A null listener is accepted; call then ignores every event.
     */
    public ExpressVideoAdBridge(TTNativeExpressAd.ExpressVideoAdListener expressVideoAdListener) {
        this.listener = expressVideoAdListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    // Forwards bridge calls to the wrapped listener by event id.
    @Override
    public <T> T call(int i, ValueSet valueSet2, Class<T> cls) {
        TTNativeExpressAd.ExpressVideoAdListener expressVideoAdListener = this.listener;
        if (expressVideoAdListener == null) {
            return null;
        }
        switch (i) {
            case 152101:
                expressVideoAdListener.onVideoLoad();
                return null;
            case 152102:
                // The error event reads two ints, at indexes 0 and 1.
                this.listener.onVideoError(valueSet2.intValue(0), valueSet2.intValue(1));
                return null;
            case 152103:
                // Start, pause, continue, complete and retry events carry no arguments.
                expressVideoAdListener.onVideoAdStartPlay();
                return null;
            case 152104:
                expressVideoAdListener.onVideoAdPaused();
                return null;
            case 152105:
                expressVideoAdListener.onVideoAdContinuePlay();
                return null;
            case 152106:
                // Progress reads two longs, at indexes 0 and 1, passed in that order.
                this.listener.onProgressUpdate(valueSet2.longValue(0), valueSet2.longValue(1));
                return null;
            case 152107:
                expressVideoAdListener.onVideoAdComplete();
                return null;
            case 152108:
                expressVideoAdListener.onClickRetry();
                return null;
            default:
                // Unrecognized ids are ignored without calling the listener.
                return null;
        }
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
