/*
 * Turns generic bridge calls into splash-ad callbacks for show, click and close. Each branch wraps
 * the ad's Bridge from index 0 in a SplashAdProxy and hands it to the listener given at
 * construction. Unmatched ids fall to the default branch and do nothing, and call() returns null
 * in every case.
 */
package com.bytedance.sdk.openadsdk.splash.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.proxy.bridge.ad.SplashAdProxy;

import ad.valueset.ValueSetBuilder;

/**
 * @see CSJSplashAd.SplashAdListener
 */
public class SplashAdBridge implements Bridge {

    private final CSJSplashAd.SplashAdListener listener;

    private ValueSet valueSet;

    public SplashAdBridge(CSJSplashAd.SplashAdListener onSplashAdListener) {
        this.listener = onSplashAdListener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int emitMethodId, ValueSet valueSet, Class<T> cls) {
        // A null listener makes all three events no-ops before any argument is read.
        if (listener == null) return null;
        switch (emitMethodId) {
            case 111101:
                // Each event builds its own proxy, so the listener gets a new wrapper on every
                // callback, even for the same ad.
                final SplashAdProxy ad = new SplashAdProxy(
                        valueSet.objectValue(
                                0,
                                Bridge.class
                        )
                );
                listener.onSplashAdShow(
                        ad
                );
                break;
            case 111102:
                final SplashAdProxy ad2 = new SplashAdProxy(
                        valueSet.objectValue(
                                0,
                                Bridge.class
                        )
                );
                listener.onSplashAdClick(
                        ad2
                );
                break;
            case 111103:
                final SplashAdProxy ad3 = new SplashAdProxy(
                        valueSet.objectValue(
                                0,
                                Bridge.class
                        )
                );
                // Only the close event carries a second argument, an int at index 1, which is
                // forwarded as is.
                int closeType = valueSet.intValue(1);
                listener.onSplashAdClose(
                        ad3, closeType
                );
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
